package app.tasks;

/**
 * Gives the task for a request.
 */
public interface TaskListener {
    /**
     * Returns the task that tracks the given request.
     */
    Task getFuture(Object request);
}
