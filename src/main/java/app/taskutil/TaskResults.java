package app.taskutil;

import app.tasks.Task;

/**
 * Makes tasks that are already finished.
 */
public final class TaskResults {
    private TaskResults() {
    }

    public static Task success(Object result) {
        return new Task(result, null);
    }

    public static Task failure(Exception exception) {
        return new Task(null, exception);
    }
}
