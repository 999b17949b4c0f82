package tracking;

/** Stands in for the measurement SDK's local event store: counts its resets. */
public class LocalStore extends TrackerBase {
    public int resets;

    public LocalStore(AnalyticsRuntime runtime) {
        super(runtime);
    }

    public void reset() {
        resets++;
    }
}
