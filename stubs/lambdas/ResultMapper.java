package lambdas;

import android.database.Cursor;

import java.util.Map;

import metrics.ClientMetrics;

/** Kind 6: datatransport's dropped-event rows read into client metrics (log source -> reason -> count). */
public final class ResultMapper {
    public final Object store;
    public final Map<Object, Object> counts;
    public final Object supplier;
    public final int kind;

    public ResultMapper(Object store, Map<Object, Object> counts, Object supplier, int kind) {
        this.store = store;
        this.counts = counts;
        this.supplier = supplier;
        this.kind = kind;
    }

    public Object apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            counts.put(cursor.getString(0) + "/" + cursor.getInt(1), cursor.getLong(2));
        }
        return new ClientMetrics(counts);
    }
}
