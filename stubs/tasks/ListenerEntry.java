package tasks;

/** Stands in for Play services' task listener entry (zzq): told once the task completes. */
public interface ListenerEntry {
    void onComplete(TaskImpl task);
}
