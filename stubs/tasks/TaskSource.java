package tasks;

import app.tasks.TaskCompletionSource;

/** Play services' TaskCompletionSource under the shrunk name the plugins use. */
public class TaskSource extends TaskCompletionSource {
    // The name the RPC timeout fails the call by (trySetException).
    public boolean fail(Exception e) {
        synchronized (task) {
            if (task.complete) {
                return false;
            }
            setException(e);
            return true;
        }
    }
}
