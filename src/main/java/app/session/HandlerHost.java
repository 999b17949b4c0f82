package app.session;

import android.os.Handler;

/** Owns the handler that toggles are delivered to. */
public class HandlerHost {
    /**
     * Toggles are delivered through this handler.
     */
    public final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }
}
