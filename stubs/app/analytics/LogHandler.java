package app.analytics;

/**
 * Stands in for the measurement SDK's log handler: logs at its level and above.
 */
public class LogHandler {
    public int level;

    public LogHandler(int level) {
        this.level = level;
    }

    public boolean isLoggable(int requested) {
        return requested >= level;
    }
}
