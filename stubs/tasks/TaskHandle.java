package tasks;

import java.util.concurrent.Executor;

/** Stands in for Play services' Task under a shrunk name: success and failure listeners. */
public abstract class TaskHandle {
    public abstract TaskHandle addSuccessListener(Executor executor, SuccessListener listener);

    public abstract TaskHandle addFailureListener(Executor executor, FailureListener listener);
}
