package tasks;

/** Stands in for Play services' OnCompleteListener. */
public interface CompletionListener {
    void onTaskComplete(TaskResult task);
}
