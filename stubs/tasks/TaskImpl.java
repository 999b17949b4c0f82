package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stands in for Play services' task implementation (zzw): one result, exception or cancel, and the
 * listener entries that flush() delivers once complete.
 */
public class TaskImpl extends TaskResult {
    public final List<ListenerEntry> listeners = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    public synchronized void flush() {
        if (!complete) {
            return;
        }
        List<ListenerEntry> entries = new ArrayList<>(listeners);
        listeners.clear();
        for (ListenerEntry entry : entries) {
            entry.onComplete(this);
        }
    }

    private void finish() {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            notifyAll();
        }
        flush();
    }

    public void setResult(Object value) {
        // Stores before finish() checks completion, so a second call replaces the result and then
        // throws; Play services keeps the first result.
        result = value;
        finish();
    }

    public void setException(Exception e) {
        exception = e;
        finish();
    }

    @Override
    public boolean succeeded() {
        return complete && !canceled && exception == null;
    }

    @Override
    public Object result() {
        return result;
    }

    @Override
    public Exception exception() {
        return exception;
    }

    @Override
    public Object checkedResult() throws Exception {
        if (exception != null) {
            throw exception;
        }
        return result;
    }

    public void cancel() {
        canceled = true;
        finish();
    }

    private synchronized void add(ListenerEntry entry) {
        listeners.add(entry);
    }

    @Override
    public TaskHandle addSuccessListener(Executor executor, SuccessListener listener) {
        add(task -> {
            if (!task.canceled && task.exception == null) {
                executor.execute(() -> listener.onSuccess(task.result));
            }
        });
        flush();
        return this;
    }

    @Override
    public TaskHandle addFailureListener(Executor executor, FailureListener listener) {
        add(task -> {
            if (task.exception != null) {
                executor.execute(() -> listener.onFailure(task.exception));
            }
        });
        flush();
        return this;
    }
}
