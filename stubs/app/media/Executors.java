package app.media;

import app.execution.TaskExecutor;

/**
 * Stands in for CameraX's executors: the shared main-thread executor.
 */
public final class Executors {
    private static final TaskExecutor MAIN = new TaskExecutor();

    private Executors() {
    }

    public static TaskExecutor getExecutor() {
        return MAIN;
    }
}
