package time;

/** Stands in for Play services' DefaultClock: the system clocks. */
public class DefaultClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
