package tracking;

import app.tasks.TaskRunnable;

/**
 * Stands in for the measurement SDK's delayed task: when it was scheduled (0 when not), its
 * runnable (TaskRunnable kind 15) and how often it fired.
 */
public class DelayedTask implements ScheduledTask {
    public final Runnable runnable;
    public long scheduledAt;
    public int fired;
    public int cancels;

    public DelayedTask(WorkerComponent component) {
        this.runnable = new TaskRunnable(this, component, 15);
    }

    public void fire() {
        fired++;
    }

    public void cancel() {
        scheduledAt = 0L;
        cancels++;
    }
}
