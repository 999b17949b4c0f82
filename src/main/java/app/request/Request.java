package app.request;

import app.result.RequestResult;

/** A request: its spec and the listener to tell (may be null). */
public final class Request implements RequestResult {
    public final RequestSpec spec;
    /**
     * listener may be null, and spec is stored as given.
     */
    public final RequestListener listener;

    public Request(RequestSpec spec, RequestListener listener) {
        this.spec = spec;
        this.listener = listener;
    }
}
