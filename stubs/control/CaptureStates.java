package control;

/** Stands in for CameraX's converged 3A states set. */
public final class CaptureStates {
    public static Object converged;

    private CaptureStates() {
    }
}
