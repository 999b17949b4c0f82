package executor;

import java.util.concurrent.atomic.AtomicReference;

/** Stands in for a cancellable posted runnable: runs its delegate once, unless it was taken first. */
public class CancellableRunnable implements Runnable {
    public final AtomicReference<Runnable> delegate;

    public CancellableRunnable(Runnable delegate) {
        this.delegate = new AtomicReference<>(delegate);
    }

    @Override
    public void run() {
        Runnable task = delegate.getAndSet(null);
        if (task != null) {
            task.run();
        }
    }
}
