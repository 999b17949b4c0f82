package scheduling;

import backends.TransportBackend;
import guarding.CriticalSectionGuard;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/** Stands in for datatransport's DefaultScheduler: backends by name and the store guard. */
public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("DefaultScheduler");
    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public final CriticalSectionGuard guard;

    public EventScheduler(CriticalSectionGuard guard) {
        this.guard = guard;
    }
}
