// Stands in for CameraX's wait for a session update id, completing the given completer.
package app.transport.db;

import completion.Lock;

public final class ScheduleRequest {
    public final long sessionUpdateId;
    public final Lock completer;

    public ScheduleRequest(long sessionUpdateId, Lock completer) {
        this.sessionUpdateId = sessionUpdateId;
        this.completer = completer;
    }
}
