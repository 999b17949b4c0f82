package signin;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import status.Result;

/**
 * Stands in for the Play services API manager's per-client connection (shrunk name): its manager,
 * key, client, the accessor and scopes from sign-in, and the failures it is sent.
 */
public class Pending {
    public final Object owner;
    public final Object apiKey;
    public final Object broker;
    public boolean started;
    public Object accessor;
    public Set scopes;
    public final List<Result> failures = new ArrayList<>();

    public Pending(Object owner, Object apiKey, Object broker) {
        this.owner = owner;
        this.apiKey = apiKey;
        this.broker = broker;
    }

    public void fail(Result result) {
        failures.add(result);
    }
}
