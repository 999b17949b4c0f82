package backends;

/** Stands in for datatransport's TransportBackend (looked up by name). */
public interface TransportBackend {
}
