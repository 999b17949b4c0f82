package scheduling;

/** Stands in for datatransport's Uploader as far as the metrics reset goes: its event store. */
public class WorkScheduler {
    public Object eventStore;
}
