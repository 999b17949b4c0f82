package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import eventstore.ResultCallback;
import lambdas.ResultMapper;

/**
 * Stands in for datatransport's SQLiteEventStore over a given database: runs store functions in
 * one transaction; events, dropped-event counts and pending contexts live in its tables.
 */
public class EventDatabase implements EventStoreApi, HealthMetricsStore, eventstore.EventStore {
    public final SQLiteDatabase db;
    public final Object wallClock;
    public final Config config;

    public EventDatabase(SQLiteDatabase db, Object wallClock, long cleanUpAgeMs) {
        this.db = db;
        this.wallClock = wallClock;
        this.config = new Config(cleanUpAgeMs);
    }

    @Override
    public SQLiteDatabase database() {
        return db;
    }

    public Object inTransaction(ResultCallback function) {
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Object tryWithCursor(Cursor cursor, ResultMapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The store's settings. */
    public static final class Config {
        public final long cleanUpAgeMs;

        Config(long cleanUpAgeMs) {
            this.cleanUpAgeMs = cleanUpAgeMs;
        }
    }
}
