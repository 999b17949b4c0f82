package tracking;

import work.Worker;

/** Stands in for the measurement SDK's session tracker: its session timer. */
public class SessionTracker extends TrackerBase {
    public final Worker timer = new Worker();

    public SessionTracker(AnalyticsRuntime runtime) {
        super(runtime);
    }
}
