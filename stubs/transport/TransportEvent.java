package transport;

/** Stands in for datatransport's EventInternal: a named event with its decorations. */
public class TransportEvent {
    public final String name;

    public TransportEvent(String name) {
        this.name = name;
    }
}
