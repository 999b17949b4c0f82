package functions;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import persistence.StoreFunction;
import transport.TransportContext;

/** Kind 19: datatransport's loadActiveContexts: each backend with stored events. */
public final class IndexedCallable implements StoreFunction {
    public final int kind;

    public IndexedCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        List<TransportContext> contexts = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT DISTINCT backend_name FROM events", new String[0])) {
            while (cursor.moveToNext()) {
                contexts.add(new TransportContext(cursor.getString(0)));
            }
        }
        return contexts;
    }
}
