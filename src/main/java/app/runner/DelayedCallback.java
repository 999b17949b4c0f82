package app.runner;

/** A posted callback (a CancellableRunnable) and the Handler it was posted to; RunnableTask kind 5 takes it back. */
public final class DelayedCallback {
    /**
     * Both fields are typed Object, so holders cast them back to the Handler and the pending
     * callback.
     */
    public final Object handler;
    public final Object pending;

    public DelayedCallback(Object handler, Object pending) {
        this.handler = handler;
        this.pending = pending;
    }
}
