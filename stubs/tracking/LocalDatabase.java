package tracking;

import android.database.sqlite.SQLiteDatabase;

/** Stands in for the measurement service's database: an in-memory SQLite database with trigger_uris. */
public class LocalDatabase extends UploadPart {
    public SQLiteDatabase database;
    public int prepares;

    public LocalDatabase(ServiceController controller) {
        super(controller);
    }

    public void prepare() {
        prepares++;
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public boolean isAvailable() {
        return true;
    }

    public SQLiteDatabase writableDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE trigger_uris (app_id TEXT, trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
        }
        return database;
    }
}
