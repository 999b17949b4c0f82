package app.tasks;

import tasks.TaskImpl;

/** Stands in for Play services' TaskCompletionSource: the task it completes. */
public class TaskCompletionSource {
    public final TaskImpl task = new TaskImpl();

    public void setResult(Object value) {
        task.setResult(value);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
