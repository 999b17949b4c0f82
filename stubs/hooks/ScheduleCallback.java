package hooks;

/** Stands in for datatransport's TransportScheduleCallback (marker). */
public interface ScheduleCallback {
}
