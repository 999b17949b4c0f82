package app.dispatch;

import io.flutter.plugin.common.MethodChannel;
import tasks.DeliverTask;

import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers a call's result to its callback on the main thread, at most once.
 *
 * <p>The callback reference is cleared once the result has been handed off.
 */
public abstract class CallDispatcher {

    /**
     * One handler bound to the main looper, shared by every dispatcher, so results always arrive
     * on the main thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared fixed pool of eight worker threads for all dispatchers.
     */
    public static final ExecutorService workerPool = Executors.newFixedThreadPool(8);

    public MethodChannel.Result callback;
    public boolean delivered;

    public CallDispatcher(MethodChannel.Result callback) {
        this.callback = callback;
    }

    public final synchronized void deliver(Serializable result) {
        // The delivered flag makes a second deliver a no-op, so the callback runs at most once.
        if (delivered) return;
        delivered = true;
        final MethodChannel.Result cb = callback;
        // Clearing the field after copying it locally releases the callback, so the dispatcher no
        // longer keeps it reachable.
        callback = null;
        mainHandler.post(new DeliverTask(cb, result, 15));
    }
}
