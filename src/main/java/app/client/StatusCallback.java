package app.client;

import app.connection.ConnectionStatus;

/**
 * Receives the status of a service connection.
 */
public interface StatusCallback {
    /**
     * Check statusCode: 0 means connected, any other value did not connect.
     */
    void handleStatus(ConnectionStatus status);
}
