package api;

import client.Broker;
import signin.Pending;

import java.util.Set;

/** Stands in for Play services' SignInCoordinator: its connection, scopes and sign-in client. */
public class SignInCoordinator {
    public final Pending connection;
    public final Set scopes;
    public final Broker signInClient;

    public SignInCoordinator(Pending connection, Set scopes, Broker signInClient) {
        this.connection = connection;
        this.scopes = scopes;
        this.signInClient = signInClient;
    }
}
