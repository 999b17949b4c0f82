package app.futures;

/**
 * Told when a future succeeds with its value or fails.
 */
public interface ResultCallback {
    /**
     * This receives the value of a succeeded future. Failures go to onFailure.
     */
    void onSourceReady(Object input);

    void onFailure(Throwable e);
}
