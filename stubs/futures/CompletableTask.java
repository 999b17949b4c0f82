package futures;

import callbacks.Callback;

import java.util.concurrent.Future;

/** Stands in for Guava's callback-driven future (shrunk name): records a cancel and the current future. */
public class CompletableTask extends Completer {
    public Future currentFuture;
    public boolean canceled;

    public CompletableTask(Callback callback, Future current) {
        super(callback);
        this.currentFuture = current;
    }

    public boolean cancel(boolean mayInterrupt) {
        canceled = true;
        return true;
    }
}
