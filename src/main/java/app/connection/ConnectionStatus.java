package app.connection;

/**
 * The outcome of a Play services connection attempt; code 0 means connected.
 */
public final class ConnectionStatus {
    public final int statusCode;

    /**
     * Any nonzero code is a failure; the code is not range-checked.
     */
    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }
}
