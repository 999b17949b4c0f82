package tracking;

/** Stands in for the measurement SDK's session component: the runtime's parts. */
public class SessionComponent extends TrackerBase {
    public SessionComponent(AnalyticsRuntime runtime) {
        super(runtime);
    }
}
