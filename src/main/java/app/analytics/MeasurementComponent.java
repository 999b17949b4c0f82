/*
 * Bundles a connection listener, an event batcher and an engagement timer, each built with a
 * reference back to this component. dispatchEvent forwards straight to the batcher. The
 * constructor marks the component initialized, and performsInitialization returns false.
 */
package app.analytics;

import android.os.Looper;

import app.binder.LooperHandler;
import app.events.EventBatcher;
import app.listeners.ConnectionListener;
import app.tasks.TaskRunnable;

public final class MeasurementComponent extends ComponentBase {
    public LooperHandler handler;
    public boolean initialized;
    public final ConnectionListener connectionListener = new ConnectionListener(this);
    public final EventBatcher eventBatcher = new EventBatcher(this);
    public final EngagementTimer timer = new EngagementTimer(this);

    public MeasurementComponent(AppHost host) {
        super(host);
        this.initialized = true;
    }

    @Override
    public final boolean performsInitialization() {
        return false;
    }

    public final void dispatchEvent(long time, boolean flag, boolean otherFlag) {
        eventBatcher.dispatch(time, flag, otherFlag);
    }

    /**
     * Calls checkInitialized first, then creates the main-looper handler only on the first call;
     * later calls reuse the same handler.
     */
    public final void ensureHandler() {
        checkInitialized();
        if (this.handler == null) {
            this.handler = new LooperHandler(Looper.getMainLooper(), 0);
        }
    }
}
