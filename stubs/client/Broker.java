package client;

import account.Accessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stands in for a Play services API client (the process side of a Google API connection): keeps
 * the scopes it was made with and records each getRemoteService and disconnect it is sent.
 */
public class Broker {
    public final Set scopes;
    public boolean connected;
    public final List<Object[]> serviceRequests = new ArrayList<>();
    public final List<String> disconnects = new ArrayList<>();

    public Broker(Set scopes, boolean connected) {
        this.scopes = scopes;
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public Set getScopes() {
        return scopes;
    }

    public void getRemoteService(Accessor accessor, Set scopes) {
        serviceRequests.add(new Object[]{accessor, scopes});
    }

    public void disconnect(String reason) {
        disconnects.add(reason);
        connected = false;
    }

    public void disconnect() {
        disconnect(null);
    }
}
