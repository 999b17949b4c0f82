package app.mlkit.util;

import app.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

/**
 * Stands in for ML Kit's callable runner: the callable's result completes the task; a failure
 * becomes its exception.
 */
public final class CallableTask implements Runnable {
    public final Callable callable;
    public final TaskCompletionSource source;

    public CallableTask(Callable callable, TaskCompletionSource source) {
        this.callable = callable;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
