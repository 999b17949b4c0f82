package app.activity;

import app.camera.RequestCallback;
import app.processing.DefaultDispatcher;

/**
 * Queued action that hands a request to its dispatcher once it runs.
 */
public final class PairAction implements Runnable {
    public final int kind;
    public final DefaultDispatcher dispatcher;
    public final RequestCallback callback;

    public PairAction(DefaultDispatcher dispatcher, RequestCallback callback, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only adds the callback to the dispatcher's outputs; kind plays no part in running.
        dispatcher.outputs.add(callback);
    }
}
