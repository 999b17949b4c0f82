package tasks;

import app.tasks.Task;

/**
 * A finished task as a completion listener receives it.
 */
public class TaskResult extends Task {
    public TaskResult(Object result, Exception exception) {
        super(result, exception);
    }
}
