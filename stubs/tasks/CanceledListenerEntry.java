package tasks;

import java.util.concurrent.Executor;

/** Stands in for Play services' canceled-listener entry: tells its listener when the task was canceled. */
public final class CanceledListenerEntry implements ListenerEntry {
    public final Executor executor;
    public final CancelListener listener;

    public CanceledListenerEntry(Executor executor, CancelListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(TaskImpl task) {
        if (task.canceled) {
            executor.execute(listener::onCanceled);
        }
    }
}
