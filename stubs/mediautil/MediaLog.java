package mediautil;

import androidx.media3.common.util.Log;

/**
 * Stands in for media3's Log under the shrunk name; hands it on.
 */
public final class MediaLog {
    private MediaLog() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
