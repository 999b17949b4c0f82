package imaging;

/** Stands in for CameraX's ImageCaptureException as the capture node builds it. */
public class CaptureFailure extends Exception {
    public CaptureFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
