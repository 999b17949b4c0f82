package app.tasks;

import tasks.TaskHandle;

/** Stands in for Play services' Task under the name ML Kit code uses (the same as tasks.TaskHandle). */
public abstract class Task extends TaskHandle {
    public abstract boolean succeeded();

    public abstract Object result();

    public abstract Exception exception();

    // The result, or the failure rethrown.
    public abstract Object checkedResult() throws Exception;
}
