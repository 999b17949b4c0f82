package scheduling;

import java.util.ArrayList;
import java.util.List;

import transport.TransportContext;

/** Stands in for datatransport's WorkScheduler (no JobScheduler here): keeps each schedule call. */
public class WorkDispatcher {
    public final List<Object[]> scheduled = new ArrayList<>();

    public void schedule(TransportContext context, int attempt, boolean force) {
        scheduled.add(new Object[] {context, attempt, force});
    }
}
