// Stands in for datatransport's cursor reader that records each transport's count of dropped events.
package eventstore;

import android.database.Cursor;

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
        while (cursor.moveToNext()) {
            store.droppedCounts.put(cursor.getString(1), (long) cursor.getInt(0));
        }
        return null;
    }
}
