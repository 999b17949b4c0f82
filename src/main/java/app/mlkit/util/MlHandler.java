/*
 * Keeps one process-wide handler bound to a dedicated "MLHandler" thread, which is created on the
 * first getInstance call and then reused. runAsync is separate and does not use that handler.
 */
package app.mlkit.util;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskRunnable;

import android.os.HandlerThread;
import android.os.Looper;

import app.binder.LooperHandler;

import java.util.concurrent.Callable;

/**
 * Lazily creates a single shared handler running on an "MLHandler" thread.
 */
public final class MlHandler {

    public final LooperHandler handler;
    public static MlHandler instance;
    public static final Object lock = new Object();

    public MlHandler(Looper looper) {
        handler = new LooperHandler(looper, 1);
    }

    /**
     * Creation is guarded by the shared lock, so concurrent first calls start only one thread.
     */
    public static MlHandler getInstance() {
        synchronized (MlHandler.lock) {
            if (instance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                handlerThread.start();
                instance = new MlHandler(handlerThread.getLooper());
            }
            return instance;
        }
    }

    /**
     * Pairs the callable with a fresh completion source, queues the wrapping runnable on
     * TaskDispatcher and returns the source's task at once.
     */
    public static Task runAsync(Callable callable) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        Runnable task = new CallableTask(callable, taskCompletionSource);
        TaskDispatcher.INSTANCE.execute(task);
        return taskCompletionSource.task;
    }
}
