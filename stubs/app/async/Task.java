package app.async;

import tasks.TaskResult;

/** Play services' Task under the second shrunk name. */
public abstract class Task extends TaskResult {
}
