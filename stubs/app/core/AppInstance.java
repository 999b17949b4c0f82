package app.core;

import android.content.Context;

/** Stands in for FirebaseApp as the installations store reads it: context, liveness and persistence key. */
public class AppInstance {
    public final Context context;
    public final String persistenceKey;
    public boolean deleted;

    public AppInstance(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
