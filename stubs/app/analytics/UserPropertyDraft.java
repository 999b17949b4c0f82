package app.analytics;

/**
 * Stands in for the measurement SDK's unparcelled user property: name, origin, time and value.
 */
public final class UserPropertyDraft {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Object value;

    public UserPropertyDraft(String origin, String name, long timestamp, Object value) {
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.value = value;
    }
}
