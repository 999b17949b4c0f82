package app.analytics;

import android.util.Log;

/**
 * Stands in for the measurement SDK's log channel: values first, message last, written to the
 * Android log at the channel's priority.
 */
public final class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logValue(Object value, String message) {
        Log.println(priority, "FA", message + ": " + value);
    }

    public void log(Object value, String message) {
        logValue(value, message);
    }

    public void logValues(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }
}
