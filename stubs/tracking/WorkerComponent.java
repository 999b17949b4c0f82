package tracking;

/** Stands in for a measurement component that posts to the worker: readiness and its scheduler. */
public class WorkerComponent extends TrackerBase {
    public WorkerComponent(AnalyticsRuntime runtime) {
        super(runtime);
    }

    public void ensureReady() {
        AnalyticsRuntime.requireComponent(scheduler());
    }
}
