package app.camera;

/**
 * Stands in for a CameraX capture session: its registry, status, and whether it was stopped.
 */
public class CaptureSession {
    public final SessionRegistry registry;
    public int status;
    public boolean stopped;

    public CaptureSession(SessionRegistry registry) {
        this.registry = registry;
    }

    public void stop() {
        stopped = true;
    }
}
