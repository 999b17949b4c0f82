// Stands in for datatransport's TransportContext: a backend name and a priority.
package contexts;

import mapping.PriorityMapper;

public class TransportContext {
    public final String backendName;
    public final PriorityMapper.Priority priority;

    public TransportContext(String backendName, PriorityMapper.Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
