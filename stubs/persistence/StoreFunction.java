package persistence;

import android.database.sqlite.SQLiteDatabase;

import eventstore.ResultCallback;

/** Stands in for datatransport's SQLiteEventStore.Function: work done on the open database. */
public interface StoreFunction extends ResultCallback {
    Object apply(SQLiteDatabase db);

    @Override
    default Object apply(Object database) {
        return apply((SQLiteDatabase) database);
    }
}
