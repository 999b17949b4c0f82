package tracking;

/** Stands in for the measurement SDK's TCF refresh runnable; no members are called. */
public class TcfTask implements Runnable {
    public final EventTracker tracker;
    public final AnalyticsRuntime runtime;
    public final int kind;

    public TcfTask(EventTracker tracker, AnalyticsRuntime runtime, int kind) {
        this.tracker = tracker;
        this.runtime = runtime;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
