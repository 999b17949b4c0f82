package app.clock;

/**
 * The shared SNTP clock state: the offset is meaningful only once initialized is set, and both are
 * read and written under lock.
 */
public final class ClockState {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static long offset;

    private ClockState() {
    }
}
