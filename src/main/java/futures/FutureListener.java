package futures;

/**
 * Told when a session future completes or fails.
 */
public interface FutureListener {
    void onComplete(Object result);

    /**
     * Receives the cause in place of a result.
     */
    void onSessionFailed(Throwable error);
}
