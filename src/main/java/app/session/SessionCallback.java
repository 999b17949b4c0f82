package app.session;

import app.dispatch2.TransactionState;

/**
 * Told when a session has prepared, and when it asks to continue loading.
 */
public interface SessionCallback extends TransactionState {
    /**
     * Called once every child of the session has prepared.
     */
    void onReady(Session session);
}
