package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stands in for CameraX's ListenableFuture: settles once, then runs its listeners. */
public class PendingFuture {
    public boolean done;
    public Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public void set(Object value) {
        List<Runnable> waiting;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
    }

    public boolean cancelled;

    // Settles the future as cancelled unless it is already done.
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (done) {
                return false;
            }
            cancelled = true;
        }
        set(null);
        return true;
    }

    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }
}
