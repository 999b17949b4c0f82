package app.capture;

/** Stands in for CameraX's ImageCaptureException: a capture step's failure and its cause. */
public class CaptureException extends Exception {
    public CaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
