package app.data.parcel;

import android.util.Log;

/**
 * Tagged log lines at error, warning and debug level.
 */
public final class Logger {
    private Logger() {
    }

    /**
     * Each method hands its arguments straight to the android.util.Log call of the same level.
     */
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
