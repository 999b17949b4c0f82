package client;

import account.Accessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stands in for a Play services API client (the process side of a Google API connection): keeps
 * the scopes it was made with and whether it requires sign-in (isConnected is the shrunk name of
 * requiresSignIn), and records each getRemoteService and disconnect it is sent.
 */
public class Broker {
    public final Set scopes;
    public final boolean requiresSignIn;
    public final List<Object[]> serviceRequests = new ArrayList<>();
    public final List<String> disconnects = new ArrayList<>();

    public Broker(Set scopes, boolean requiresSignIn) {
        this.scopes = scopes;
        this.requiresSignIn = requiresSignIn;
    }

    public boolean isConnected() {
        return requiresSignIn;
    }

    public Set getScopes() {
        return scopes;
    }

    public void getRemoteService(Accessor accessor, Set scopes) {
        serviceRequests.add(new Object[]{accessor, scopes});
    }

    public void disconnect(String reason) {
        disconnects.add(reason);
    }

    public void disconnect() {
        disconnect(null);
    }
}
