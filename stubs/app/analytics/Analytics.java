package app.analytics;

/**
 * Stands in for the measurement SDK's component: its app identifier and log handler.
 */
public class Analytics {
    public String identifier;
    public LogHandler logHandler;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
