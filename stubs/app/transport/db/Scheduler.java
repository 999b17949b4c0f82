// Stands in for CameraX's camera control: keeps the capture requests submitted and the session
// update waits scheduled, in order.
package app.transport.db;

import java.util.ArrayList;
import java.util.List;

public class Scheduler {
    public final List<Object> submitted = new ArrayList<>();
    public final List<ScheduleRequest> scheduled = new ArrayList<>();

    public void submitRequests(List<?> requests) {
        submitted.addAll(requests);
    }

    public void schedule(ScheduleRequest request) {
        scheduled.add(request);
    }
}
