package webview;

import java.util.List;

/**
 * Stands in for the web view plugin's WebChromeClient proxy API: runs the operation a channel
 * serves (0 default constructor, 1-5 the synchronous return values) on the decoded arguments.
 */
public interface WebChromeClientApi {
    Object call(int operation, List<?> args);
}
