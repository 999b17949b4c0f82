package app.relink;

import android.util.Log;

import java.util.Locale;

/**
 * Stands in for ReLinker's instance and its logger: formats each message and logs it under
 * "ReLinker".
 */
public class RelinkLogger {
    public static void log(String format, Object... args) {
        // Always logs; ReLinker logs only when a logger is set.
        Log.v("ReLinker", String.format(Locale.US, format, args));
    }
}
