package app.webkit;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * The web view provider's factory as the support library sees it.
 */
public interface ProviderFactory {
    /**
     * Creates the provider-side object that backs the given web view.
     */
    WebViewProviderBoundaryInterface createWebView(WebView view);

    /**
     * Names of the features the provider supports; check them before using a feature.
     */
    String[] getWebViewFeatures();

    ProxyControllerBoundaryInterface getProxyController();

    ServiceWorkerControllerBoundaryInterface getServiceWorkerController();

    StaticsBoundaryInterface getStatics();

    TracingControllerBoundaryInterface getTracingController();

    /**
     * Converts framework webkit objects into their boundary-interface forms.
     */
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
