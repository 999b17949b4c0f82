package tracking;

/** Stands in for the measurement SDK's lifecycle component; only its set-up is called. */
public class LifecycleComponent extends TrackerBase {
    public LifecycleComponent(AnalyticsRuntime runtime) {
        super(runtime);
    }
}
