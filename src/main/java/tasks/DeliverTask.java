package tasks;

import io.flutter.plugin.common.MethodChannel;

/** Posted to the main thread by CallDispatcher: kind 15 hands the result to the callback. */
public final class DeliverTask implements Runnable {
    public final MethodChannel.Result callback;
    public final Object result;
    public final int kind;

    public DeliverTask(MethodChannel.Result callback, Object result, int kind) {
        this.callback = callback;
        this.result = result;
        this.kind = kind;
    }

    /**
     * MethodChannel.Result replies belong on the main thread, which is why this is posted there.
     */
    @Override
    public void run() {
        // With no callback the result is dropped silently.
        if (callback != null) {
            callback.success(result);
        }
    }
}
