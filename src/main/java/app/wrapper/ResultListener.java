package app.wrapper;

/**
 * Receives the result of an intent sender launch.
 */
public interface ResultListener {
    /**
     * value is untyped; its form depends on the launch that produced it.
     */
    void onIntentSenderResult(Object value);
}
