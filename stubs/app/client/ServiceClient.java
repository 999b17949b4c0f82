package app.client;

import java.util.Set;

/**
 * Stands in for a Play services client whose service lives in another process: keeps its scopes
 * and the last service request made, since no service can be reached here.
 */
public class ServiceClient {
    public FailureListener failureListener;
    public final Set scopes;
    public Object requestedAccessor;
    public Set requestedScopes;

    public ServiceClient(Set scopes) {
        this.scopes = scopes;
    }

    public Set getScopes() {
        return scopes;
    }

    public void requestService(Object accessor, Set scopes) {
        requestedAccessor = accessor;
        requestedScopes = scopes;
    }
}
