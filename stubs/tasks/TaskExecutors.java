package tasks;

import exec.ImmediateExecutor;

/** Stands in for Play services' TaskExecutors: the immediate executor. */
public final class TaskExecutors {
    public static final ImmediateExecutor immediate = new ImmediateExecutor();

    private TaskExecutors() {
    }
}
