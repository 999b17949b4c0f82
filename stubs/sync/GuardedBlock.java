package sync;

/** Stands in for datatransport's SynchronizationGuard.CriticalSection. */
public interface GuardedBlock {
    Object execute();
}
