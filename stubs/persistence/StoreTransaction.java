package persistence;

import android.database.sqlite.SQLiteDatabase;

/** Kind 0: datatransport's resetClientMetrics: drops the dropped-event counts. */
public final class StoreTransaction implements StoreFunction {
    public final EventDatabase store;
    public final int kind;

    public StoreTransaction(EventDatabase store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    /**
     * Ignores kind and leaves last_metrics_upload_ms unchanged, unlike datatransport.
     */
    @Override
    public Object apply(SQLiteDatabase db) {
        db.delete("log_event_dropped", null, null);
        return null;
    }
}
