package app.query;

import android.database.Cursor;
import android.net.Uri;

/**
 * Queries a content provider and releases it.
 */
public interface Listener {
    /**
     * The caller closes the returned cursor when done with it.
     */
    Cursor query2(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Call once querying is finished, to release the provider.
     */
    void close();
}
