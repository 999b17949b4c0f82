package app.upstream;

import app.events.EventListener;

/**
 * One registration in a listener list; released once removed.
 */
public final class ListenerEntry {
    public final EventListener listener;
    /**
     * volatile so that a release made on one thread is seen by other threads.
     */
    public volatile boolean released;

    public ListenerEntry(EventListener listener) {
        this.listener = listener;
    }
}
