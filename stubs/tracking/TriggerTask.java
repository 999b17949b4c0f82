package tracking;

/** Stands in for the measurement SDK's trigger fetch runnable; the fetch itself is the service's. */
public class TriggerTask implements Runnable {
    public final EventTracker tracker;
    public final int kind;

    public TriggerTask(EventTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
