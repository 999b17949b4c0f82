package tracking;

/** Stands in for the measurement SDK's screen record: id, screen class and screen name. */
public class ScreenInfo {
    public final long id;
    public final String className;
    public final String name;

    public ScreenInfo(long id, String className, String name) {
        this.id = id;
        this.className = className;
        this.name = name;
    }
}
