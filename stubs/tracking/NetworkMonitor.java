package tracking;

/** Stands in for the measurement service's network monitor; only its creation is called. */
public class NetworkMonitor extends UploadPart {
    public NetworkMonitor(ServiceController controller) {
        super(controller);
    }
}
