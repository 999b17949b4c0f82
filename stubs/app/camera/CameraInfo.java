package app.camera;

/**
 * Stands in for CameraX's camera info: the camera id.
 */
public class CameraInfo {
    public final String cameraId;

    public CameraInfo(String cameraId) {
        this.cameraId = cameraId;
    }
}
