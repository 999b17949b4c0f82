package app.sync;

import java.util.HashSet;
import java.util.Set;

/** The pending task sources of a request manager. */
public class RequestRegistry {
    public final Set<Object> pending = new HashSet<>();
}
