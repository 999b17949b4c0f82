package work;

/** Stands in for a task posted to run later: execute() runs its work. */
public class DeferredTask {
    public final Runnable work;

    public DeferredTask(Runnable work) {
        this.work = work;
    }

    public void execute() {
        work.run();
    }
}
