package app.dispatch2;

/**
 * A loader that may ask to continue loading.
 */
public interface TransactionEnd {
}
