package app.request;

import java.util.Map;

/** A named request with its string parameters. */
public final class RequestModel {
    public final String name;
    public final Map<String, String> params;

    public RequestModel(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }
}
