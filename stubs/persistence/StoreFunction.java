package persistence;

import android.database.sqlite.SQLiteDatabase;

/** Stands in for datatransport's SQLiteEventStore.Function: work done on the open database. */
public interface StoreFunction {
    Object apply(SQLiteDatabase db);
}
