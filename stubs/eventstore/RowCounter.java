// Stands in for datatransport's cursor reader that records each transport's count of dropped
// events in the store's log_event_dropped table, with its kind as the reason.
package eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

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
        SQLiteStatement add = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        while (cursor.moveToNext()) {
            add.bindLong(1, cursor.getInt(0));
            add.bindString(2, cursor.getString(1));
            add.bindLong(3, kind);
            if (add.executeUpdateDelete() < 1) {
                ContentValues values = new ContentValues();
                values.put("log_source", cursor.getString(1));
                values.put("reason", kind);
                values.put("events_dropped_count", cursor.getInt(0));
                db.insert("log_event_dropped", null, values);
            }
        }
        add.close();
        return null;
    }
}
