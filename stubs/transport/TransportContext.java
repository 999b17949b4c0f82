package transport;

import mapping.PriorityMapper;

/** Stands in for datatransport's TransportContext: the backend an event goes to, and its priority. */
public class TransportContext {
    public final String backendName;
    public final PriorityMapper.Priority priority;

    public TransportContext(String backendName) {
        // Priority stays null here, unlike datatransport, whose builder defaults it to DEFAULT.
        this(backendName, null);
    }

    public TransportContext(String backendName, PriorityMapper.Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
