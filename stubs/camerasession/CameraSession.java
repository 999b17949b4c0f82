package camerasession;

/**
 * Stands in for CameraX's CaptureSession: its lock, state, opener and whether it finished closing.
 */
public class CameraSession {
    public enum State {
        UNINITIALIZED, INITIALIZED, GET_SURFACE, OPENING, OPENED, CLOSED, RELEASING, RELEASED
    }

    /**
     * Holds the opener in use.
     */
    public static class OpenerRef {
        public Object opener;
    }

    public final Object lock = new Object();
    public final OpenerRef openerRef = new OpenerRef();
    public State state = State.UNINITIALIZED;
    public boolean closed;

    public void finishClose() {
        closed = true;
        state = State.RELEASED;
    }
}
