package app.taskutil;

import app.tasks.Task;
import tasks.TaskImpl;

/**
 * Makes tasks that are already finished.
 */
public final class TaskResults {
    private TaskResults() {
    }

    /**
     * The task is finished before it is returned, holding result as given, including null.
     */
    public static Task success(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    /**
     * The task is finished before it is returned, failed with exception.
     */
    public static Task failure(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }
}
