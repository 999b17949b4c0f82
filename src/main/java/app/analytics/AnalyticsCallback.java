package app.analytics;

import java.util.Map;

/**
 * Told of a measurement event with its code, error, body and attributes.
 */
public interface AnalyticsCallback {
    /**
     * attrs is a raw Map, so its key and value types are unchecked.
     */
    void notifyEvent(String eventName, int eventCode, Throwable error, byte[] data, Map attrs);
}
