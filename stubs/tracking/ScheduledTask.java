package tracking;

/** The measurement SDK's delayed task (DelayedTask) as the backgrounded runnable cancels it. */
public interface ScheduledTask {
    void cancel();
}
