package app.tasks;

import tasks.TaskHandle;

/** Stands in for Play services' Task under the name ML Kit code uses (the same as tasks.TaskHandle). */
public abstract class Task extends TaskHandle implements tasks.TaskResult {
}
