package app.async;

/** Stands in for Play services' OnCompleteListener under the shrunk name. */
public interface CompletionListener {
    void onComplete(Task task);
}
