/*
 * Executor that never runs work inline: each runnable is posted to the wrapped LooperHandler and
 * runs later on that handler's thread.
 */
package app.session;

import app.binder.LooperHandler;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(LooperHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
