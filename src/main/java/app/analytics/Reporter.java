package app.analytics;

import java.util.Map;

/**
 * Handles a measurement event.
 */
public interface Reporter {
    /**
     * Same arguments as AnalyticsCallback.notifyEvent; attrs is a raw, unchecked Map.
     */
    void handleEvent(String eventName, int eventCode, Throwable error, byte[] data, Map attrs);
}
