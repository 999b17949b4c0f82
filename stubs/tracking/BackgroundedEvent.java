package tracking;

import app.session.ConfigHolder;

/**
 * Stands in for the measurement SDK's app-backgrounded runnable state: the holder of the
 * engagement component (secondary), the event time and the wall-clock timestamp.
 */
public class BackgroundedEvent {
    public final ConfigHolder holder;
    public final long eventTime;
    public final Long timestampMillis;

    public BackgroundedEvent(ConfigHolder holder, long eventTime, Long timestampMillis) {
        this.holder = holder;
        this.eventTime = eventTime;
        this.timestampMillis = timestampMillis;
    }
}
