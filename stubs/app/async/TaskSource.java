package app.async;

/** Play services' TaskCompletionSource under the second shrunk name. */
public class TaskSource extends tasks.TaskSource {
}
