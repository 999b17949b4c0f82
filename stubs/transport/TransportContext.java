package transport;

/** Stands in for datatransport's TransportContext: the backend an event goes to. */
public class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
