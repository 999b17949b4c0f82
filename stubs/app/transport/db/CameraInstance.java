// Stands in for CameraX's Camera2CameraImpl: the sessions it is releasing.
package app.transport.db;

import futures.PendingFuture;

import java.util.HashMap;
import java.util.Map;

public class CameraInstance {
    public final Map<CaptureSessionHandle, PendingFuture> releasingSessions = new HashMap<>();

    // The session's release future, kept until the session has been released.
    public PendingFuture releaseSession(CaptureSessionHandle session) {
        PendingFuture release = new PendingFuture();
        releasingSessions.put(session, release);
        return release;
    }
}
