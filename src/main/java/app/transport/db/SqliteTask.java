/*
 * Pairs a kind code, a timestamp and a payload, and apply runs one of two writes on the
 * SQLiteDatabase it receives. Kind 2 counts old events per transport name, passes the counts to a
 * RowCounter, then deletes those rows. Other kinds update or insert next_request_ms for a
 * TransportContext. describeWait passes the timestamp and lock to a Scheduler.
 */
package app.transport.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SqliteTask implements completion.Function2, consumers.Function2, eventstore.ResultCallback {public final int kind;
public final Object payload;
public final long timestampMs;
public SqliteTask ( int kind , long timestamp2 , Object payload ){this.kind = kind;this.payload = payload;this.timestampMs = timestamp2;}
/**
 * Fixes kind to 3, so apply takes the default branch.
 */
public SqliteTask ( long timestamp , transport.TransportContext context ){kind = 3; this.timestampMs = timestamp;this.payload = context;}
@Override
public Object apply(Object database) {
    int i = kind;
    long timestamp = timestampMs;
    Object object = payload;
    // kind 2 drops events older than the timestamp; every other kind stores the timestamp as the context's next request time
    switch (i){
        // The count query runs before the delete so the counter sees the rows about to go, and
        // both use one argument array; with timestamp 1000 both match timestamp_ms < 1000. Returns
        // the deleted row count.
        case 2: ((eventstore.EventStore) object).getClass(); SQLiteDatabase database_2 = (SQLiteDatabase)database; String string = String.valueOf(timestamp); String[] arr = new String[]{ string }; Cursor cursor = database_2.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", arr); eventstore.RowCounter cb = new eventstore.RowCounter((eventstore.EventStore)object, 1); eventstore.EventStore.withCursor(cursor, cb); return database_2.delete("events", "timestamp_ms < ?", arr);

        default: transport.TransportContext transportContext2 = (transport.TransportContext)object; SQLiteDatabase database_3 = (SQLiteDatabase)database;
            // If the update matched no row, the same values gain the key columns and a new row is
            // inserted, so each backend_name and priority pair ends with the new time.
            ContentValues values_ = new ContentValues(); values_.put("next_request_ms", timestamp); String[] cols = {transportContext2.backendName, String.valueOf(mapping.PriorityMapper.toValue(transportContext2.priority))}; if(database_3.update("transport_contexts", values_, "backend_name = ? and priority = ?", cols) < 1){values_.put("backend_name" , transportContext2.backendName);values_.put("priority", mapping.PriorityMapper.toValue(transportContext2.priority));database_3.insert("transport_contexts", null, values_);}return null;}}

@Override
public void accept(Object object) {
    ((sinks.EventSink)object).getClass();
}

/**
 * Payload must be a Scheduler here, or the cast throws; the returned label ends with the
 * timestamp.
 */
@Override
public Object describeWait(completion.Lock lock) {((Scheduler)payload).getClass(); ((Scheduler)payload).schedule(new ScheduleRequest(timestampMs, lock)); return "waitForSessionUpdateId:".concat(String.valueOf(timestampMs));
}
}
