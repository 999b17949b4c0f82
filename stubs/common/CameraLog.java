package common;

import android.util.Log;

/** Stands in for CameraX's Logger. */
public final class CameraLog {
    private CameraLog() {
    }

    public static void error(String tag, String message) {
        // Logs every time; CameraX's Logger checks the log level first.
        Log.e(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
