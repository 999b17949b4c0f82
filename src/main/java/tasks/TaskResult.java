package tasks;

import app.tasks.Task;

/**
 * A finished task as a completion listener receives it.
 */
public abstract class TaskResult extends Task {
}
