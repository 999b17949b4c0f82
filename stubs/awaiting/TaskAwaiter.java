package awaiting;

import tasks.TaskImpl;

/** Stands in for Play services' Tasks.await: blocks until the task settles, then its result or failure. */
public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    /**
     * There is no main-thread check here, where Play services' Tasks.await throws
     * IllegalStateException on the main thread.
     */
    public static Object await(TaskImpl task) throws Exception {
        synchronized (task) {
            while (!task.complete) {
                task.wait();
            }
        }
        return task.checkedResult();
    }
}
