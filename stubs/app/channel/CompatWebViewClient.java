package app.channel;

/** Stands in for the web view plugin's CompatWebViewClient: the API its events go to. */
public class CompatWebViewClient {
    public final WebViewClientApi api;

    public CompatWebViewClient(WebViewClientApi api) {
        this.api = api;
    }
}
