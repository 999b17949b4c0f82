package callbacks;

import android.hardware.camera2.CameraCaptureSession;

/** Stands in for CameraX's capture callback relay: the camera2 callback events are passed to. */
public class CaptureCallbackRelay {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackRelay(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
