package callbacks;

/** Stands in for ML Kit's logging callback (shrunk name): gets a key's queued payloads when dispatched. */
public interface ResultCallback {
    void onResult(Object key, Object entries);
}
