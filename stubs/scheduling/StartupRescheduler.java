package scheduling;

/** Stands in for datatransport's WorkInitializer: the store and scheduler it reschedules with. */
public class StartupRescheduler {
    public Object store;
    public Object scheduler;
}
