package tracking;

/**
 * Stands in for the measurement SDK's runnable that tells the bound service about the app (kind 2:
 * the app went to the background); the call itself is the service's.
 */
public class ServiceCallTask implements Runnable {
    public final ServiceClient client;
    public final AppMetadata metadata;
    public final int kind;

    public ServiceCallTask(ServiceClient client, AppMetadata metadata, int kind) {
        this.client = client;
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
