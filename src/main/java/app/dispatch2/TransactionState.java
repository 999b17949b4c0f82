package app.dispatch2;

/**
 * Told when a loader asks to continue loading.
 */
public interface TransactionState {
    /**
     * This is called with the loader that asked to continue loading.
     */
    void onTransactionEnd(TransactionEnd end);
}
