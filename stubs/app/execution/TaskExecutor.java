package app.execution;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for CameraX's main-thread executor: queues tasks until runAll.
 */
public class TaskExecutor {
    public final List<Runnable> queued = new ArrayList<>();

    public void execute(Runnable task) {
        queued.add(task);
    }

    public void runAll() {
        while (!queued.isEmpty()) {
            queued.remove(0).run();
        }
    }
}
