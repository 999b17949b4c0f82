package hooks;

/** Stands in for datatransport's TransportScheduleCallback: told the scheduling error, or null. */
public interface ScheduleCallback {
    void onSchedule(Exception error);
}
