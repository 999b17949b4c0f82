package app.client;

import app.connection.ConnectionStatus;

/**
 * Told when a service connection fails.
 */
public interface FailureListener {
    /**
     * Given the status of the failed connection; code 0 would mean connected.
     */
    void onConnectionFailed(ConnectionStatus status);
}
