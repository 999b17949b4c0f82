package app.mlkit.util;

import handlers.BackgroundExecutor;

/** The ML Kit background executor under the name MlHandler uses (handlers.BackgroundExecutor). */
public final class TaskDispatcher {
    public static final BackgroundExecutor INSTANCE = BackgroundExecutor.INSTANCE;

    private TaskDispatcher() {
    }
}
