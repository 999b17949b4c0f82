package tracking;

/** Stands in for the measurement SDK's consent status. */
public enum ConsentStatus {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
