// Stands in for datatransport's SQLite event store: keeps the dropped-event counts it is told of.
package eventstore;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventStore {
    public final Map<String, Long> droppedCounts = new LinkedHashMap<>();

    public static Object withCursor(Cursor cursor, ResultCallback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
