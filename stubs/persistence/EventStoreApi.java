package persistence;

/** Stands in for datatransport's EventStore interface (cast target). */
public interface EventStoreApi {
}
