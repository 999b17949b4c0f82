package app.callback;

/**
 * Told when a future succeeds or fails.
 */
public interface CallbackListener {
    /**
     * Receives the future's value; onError is called instead when it fails.
     */
    void onResult(Object result);

    void onError(Throwable error);
}
