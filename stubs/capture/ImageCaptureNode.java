package capture;

/** Stands in for CameraX's CaptureNode: the capture request in flight, if any. */
public class ImageCaptureNode {
    public Object currentRequest;
}
