package app.web;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * Answers a web request itself or returns null to let it load.
 */
public interface RequestInterceptor {
    /**
     * A non-null response is served instead of the normal load.
     */
    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);
}
