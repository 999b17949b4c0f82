package app.listeners;

/** Stands in for the measurement SDK's engagement part's connection listener; no members are called. */
public class ConnectionListener {
    public final Object owner;

    public ConnectionListener(Object owner) {
        this.owner = owner;
    }
}
