package tracking;

/** Stands in for the measurement service's session store; only its set-up is called. */
public class SessionStore extends UploadPart {
    public SessionStore(ServiceController controller) {
        super(controller);
    }
}
