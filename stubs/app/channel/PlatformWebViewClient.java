package app.channel;

/** Stands in for the web view plugin's PlatformWebViewClient: the API its events go to. */
public class PlatformWebViewClient {
    public final WebViewClientApi api;

    public PlatformWebViewClient(WebViewClientApi api) {
        this.api = api;
    }
}
