package tracking;

/** Stands in for the measurement SDK's send-consent runnable: sends the DMA consent to the service. */
public class ConsentTask implements Runnable {
    public final ServiceClient client;
    public final int kind;

    public ConsentTask(ServiceClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.sendDmaConsent(true);
    }
}
