/*
 * Holds a name and an enabled flag with a timestamp, all final. Note that the constructor takes
 * the timestamp as its first argument.
 */
package app.analytics;

public final class TimedValue {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public TimedValue(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
