package tasks;

/**
 * Told when a task finishes.
 */
public interface CompletionListener {
    void onFinished(TaskResult result);
}
