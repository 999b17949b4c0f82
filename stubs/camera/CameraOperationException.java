package camera;

/**
 * Stands in for CameraX's camera operation failures: closed-camera (a message) and capture
 * failure (a code).
 */
public class CameraOperationException extends Exception {
    public final int code;

    public CameraOperationException(String message) {
        super(message);
        code = 0;
    }

    public CameraOperationException(int code) {
        super("Capture request failed with reason " + code);
        this.code = code;
    }
}
