package persistence;

import guarding.CriticalSectionGuard;

import java.util.ArrayList;
import java.util.List;

/** Stands in for datatransport's event store as guard: runs each critical section, keeping the events persisted. */
public class EventStore implements CriticalSectionGuard {
    public final List<Object> persisted = new ArrayList<>();

    public Object runCriticalSection(Runnable section) {
        section.run();
        return null;
    }
}
