package app.api;

/**
 * Takes a value it refuses to accept.
 */
public interface ValueSink {
    /**
     * Called with the item that is turned away; nothing is returned.
     */
    void rejectAccess(Object item);
}
