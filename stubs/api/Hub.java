package api;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Play services' GoogleApiManager (shrunk name): its clients by ApiKey. */
public class Hub {
    public final Map clients = new HashMap();
}
