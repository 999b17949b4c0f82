package persistence;

/** Stands in for datatransport's ClientHealthMetricsStore interface (cast target). */
public interface HealthMetricsStore {
}
