package tasks;

/**
 * Told when a task finishes; onTaskComplete and onFinished are one call under two names, so an
 * implementer overrides one of them.
 */
public interface CompletionListener {
    /**
     * Overriding neither makes each call the other forever, ending in StackOverflowError.
     */
    default void onFinished(TaskResult result) {
        onTaskComplete(result);
    }

    default void onTaskComplete(TaskResult result) {
        onFinished(result);
    }
}
