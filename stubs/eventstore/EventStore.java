// Stands in for datatransport's SQLite event store under the name SqliteTask casts to;
// persistence.EventDatabase is the store.
package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public interface EventStore {
    SQLiteDatabase database();

    static Object withCursor(Cursor cursor, ResultCallback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
