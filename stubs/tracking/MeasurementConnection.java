package tracking;

/** Stands in for the measurement SDK's service connection: the client it reconnects. */
public class MeasurementConnection {
    public final ServiceClient client;

    public MeasurementConnection(ServiceClient client) {
        this.client = client;
    }
}
