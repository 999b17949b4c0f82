package tasks;

import app.tasks.TaskCompletionSource;

/** Play services' TaskCompletionSource under the shrunk name the plugins use. */
public class TaskSource extends TaskCompletionSource {
}
