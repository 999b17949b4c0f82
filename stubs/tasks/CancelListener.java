package tasks;

/** Stands in for Play services' OnCanceledListener. */
public interface CancelListener {
    void onCanceled();
}
