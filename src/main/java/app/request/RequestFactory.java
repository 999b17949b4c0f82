package app.request;

import app.result.RequestResult;

/** Makes requests. */
public interface RequestFactory {
    RequestResult createRequest(RequestSpec spec, RequestListener listener);

    /**
     * Makes a request without a spec or listener supplied by the caller.
     */
    RequestResult createDefaultRequest();
}
