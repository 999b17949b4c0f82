package app.camera;

/**
 * Stands in for the CameraX use case class that a target config pins as its target class.
 */
public final class TargetDelegate {
    private TargetDelegate() {
    }
}
