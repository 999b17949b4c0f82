package app.camera;

import java.util.ArrayList;
import java.util.List;

import app.model.StateError;

/**
 * Stands in for CameraX's Camera2CameraImpl: keeps its state, last error and debug lines.
 */
public class CameraImpl {
    public final CameraInfo cameraInfo;
    public final CaptureSession captureSession;
    public final AttachState attachState = new AttachState();
    public final List<String> debugLines = new ArrayList<>();
    public CameraState state = CameraState.INITIALIZED;
    public StateError error;

    public CameraImpl(CameraInfo cameraInfo, CaptureSession captureSession) {
        this.cameraInfo = cameraInfo;
        this.captureSession = captureSession;
    }

    public void debugLog(String message, Throwable stack) {
        debugLines.add(message);
    }

    public void setState(CameraState state, StateError error, boolean notify) {
        // Unlike Camera2CameraImpl, tells no observer; notify is ignored.
        this.state = state;
        this.error = error;
    }

    public void updateState(CameraState state) {
        setState(state, null, true);
    }
}
