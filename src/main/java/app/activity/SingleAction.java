package app.activity;

import app.processing.OutputHandle;

/**
 * Queued action run when the dispatcher cannot take the request: it closes the request's handle.
 */
public final class SingleAction implements Runnable {
    public final int kind;
    public final Object value;

    public SingleAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * value must be an OutputHandle or this cast throws ClassCastException; kind is not read.
     */
    @Override
    public void run() {
        ((OutputHandle) value).close();
    }
}
