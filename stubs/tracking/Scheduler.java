package tracking;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the measurement SDK's worker scheduler: the worker thread is the thread that made
 * it, and posted tasks are kept until run() drains them there.
 */
public class Scheduler {
    public final Thread worker = Thread.currentThread();
    public final List<Runnable> posted = new ArrayList<>();

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void post(Runnable runnable) {
        posted.add(runnable);
    }

    public void runPosted() {
        while (!posted.isEmpty()) {
            posted.remove(0).run();
        }
    }
}
