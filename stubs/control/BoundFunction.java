package control;

import android.database.sqlite.SQLiteDatabase;

import persistence.StoreFunction;

/** Kind 2: datatransport's cleanUp: deletes events older than the bound time, giving the count. */
public final class BoundFunction implements StoreFunction {
    public final int kind;
    public final long since;
    public final Object store;

    public BoundFunction(int kind, long since, Object store) {
        this.kind = kind;
        this.since = since;
        this.store = store;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        return db.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(since)});
    }
}
