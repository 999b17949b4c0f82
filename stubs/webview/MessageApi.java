package webview;

/** Stands in for the web view plugin's pigeon proxy API of the same role (cast target only). */
public interface MessageApi {
}
