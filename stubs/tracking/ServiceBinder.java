package tracking;

/** Stands in for the measurement service's binder side (shrunk name): its controller. */
public class ServiceBinder {
    public final ServiceController controller;

    public ServiceBinder(ServiceController controller) {
        this.controller = controller;
    }
}
