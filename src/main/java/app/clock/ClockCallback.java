package app.clock;

/**
 * Applies the current clock offset where it is needed.
 */
public interface ClockCallback {
    /**
     * Should read ClockState's offset only under its lock and after initialized is set.
     */
    void applyVsyncTime();
}
