// Stands in for datatransport's cursor reader that records each transport's count of dropped
// events in the store's log_event_dropped table, with its kind as the reason.
package eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class RowCounter implements ResultCallback {
    public final EventStore store;
    public final int kind;

    public RowCounter(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        Cursor cursor = (Cursor) object;
        SQLiteDatabase db = store.database();
        while (cursor.moveToNext()) {
            String[] key = {cursor.getString(1), String.valueOf(kind)};
            long count = cursor.getInt(0);
            try (Cursor known = db.rawQuery("SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", key)) {
                if (known.moveToFirst()) {
                    count += known.getLong(0);
                }
            }
            ContentValues values = new ContentValues();
            values.put("events_dropped_count", count);
            if (db.update("log_event_dropped", values, "log_source = ? AND reason = ?", key) < 1) {
                values.put("log_source", key[0]);
                values.put("reason", kind);
                db.insert("log_event_dropped", null, values);
            }
        }
        return null;
    }
}
