package tracking;

/** Stands in for the measurement service's upload batcher; only its creation is called. */
public class UploadBatcher extends UploadPart {
    public UploadBatcher(ServiceController controller) {
        super(controller);
    }
}
