package app.media;

import java.util.concurrent.Executor;

/** Stands in for CameraX's CameraXExecutors.directExecutor: runs each task at once on the caller. */
public final class ExecutorSource {
    private ExecutorSource() {
    }

    public static Executor direct() {
        return Runnable::run;
    }
}
