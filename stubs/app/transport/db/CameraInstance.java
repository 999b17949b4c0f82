// Stands in for CameraX's Camera2CameraImpl: records the session steps asked of it, in order.
package app.transport.db;

import attach.AttachStateTable;

import java.util.ArrayList;
import java.util.List;

public class CameraInstance {
    public final AttachStateTable attachState = new AttachStateTable();
    public final List<String> calls = new ArrayList<>();
    public InternalState state = InternalState.INITIALIZED;

    public void debugLog(String message, Throwable error) {
        calls.add(message);
    }

    public void refreshRepeatingUseCase() {
        calls.add("refreshRepeatingUseCase");
    }

    public void resetCaptureSession() {
        calls.add("resetCaptureSession");
    }

    public void updateCaptureSessionConfig() {
        calls.add("updateCaptureSessionConfig");
    }

    public void openCaptureSession() {
        calls.add("openCaptureSession");
    }
}
