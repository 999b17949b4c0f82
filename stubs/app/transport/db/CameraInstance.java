// Stands in for CameraX's Camera2CameraImpl: records the session steps asked of it, in order, and
// keeps the sessions it is releasing.
package app.transport.db;

import attach.AttachStateTable;
import futures.PendingFuture;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CameraInstance {
    public final AttachStateTable attachState = new AttachStateTable();
    public final List<String> calls = new ArrayList<>();
    public final Map<CaptureSessionHandle, PendingFuture> releasingSessions = new HashMap<>();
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

    // The session's release future, kept until the session has been released.
    public PendingFuture releaseSession(CaptureSessionHandle session) {
        // Nothing here completes this future, where in CameraX it completes once the session has
        // released.
        PendingFuture release = new PendingFuture();
        releasingSessions.put(session, release);
        return release;
    }
}
