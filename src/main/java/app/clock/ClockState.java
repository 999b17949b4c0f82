package app.clock;

/**
 * The shared SNTP clock state: the offset is meaningful only once initialized is set, and both are
 * read and written under lock.
 */
public final class ClockState {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static long offset;
    /** The names ServiceFactory's one-time load uses: the same lock, and a lock around the read. */
    public static final Object stateLock = lock;
    /**
     * A separate monitor from lock.
     */
    public static final Object outerLock = new Object();

    /** Asks the time server for the clock offset. */
    public static long readTimestamp() throws java.io.IOException {
        return TimeServer.read();
    }

    private ClockState() {
    }
}
