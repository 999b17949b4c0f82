package runtime;

import app.analytics.AppContextHolder;

/**
 * Stands in for the measurement SDK's shrunk holder of the app's context, set once the measurement
 * runtime starts; while it is null, flags give their defaults.
 */
public final class AppState {
    public static volatile AppContextHolder instance;

    private AppState() {
    }
}
