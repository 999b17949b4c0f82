package status;

/** Stands in for CameraX's initial status value. */
public final class StatusValues {
    public static Object initial;

    private StatusValues() {
    }
}
