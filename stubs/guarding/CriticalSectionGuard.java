package guarding;

/** Stands in for datatransport's SynchronizationGuard (marker). */
public interface CriticalSectionGuard {
}
