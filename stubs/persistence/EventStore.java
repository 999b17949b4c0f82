package persistence;

import android.database.sqlite.SQLiteDatabase;

import guarding.CriticalSectionGuard;

/** Stands in for datatransport's event store under the name the scheduler casts its guard to: EventDatabase, running each critical section in one transaction. */
public class EventStore extends EventDatabase implements CriticalSectionGuard {
    public EventStore(SQLiteDatabase db, Object wallClock, long cleanUpAgeMs) {
        super(db, wallClock, cleanUpAgeMs);
    }

    /**
     * Always returns null, unlike datatransport, which returns the section's result.
     */
    public Object runCriticalSection(Runnable section) {
        return inTransaction((StoreFunction) db -> {
            section.run();
            return null;
        });
    }
}
