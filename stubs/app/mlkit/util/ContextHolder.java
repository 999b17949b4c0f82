package app.mlkit.util;

import android.content.Context;

/** Stands in for ML Kit's shared-preferences helper: keeps the application context. */
public final class ContextHolder {
    public static final Object LOCK = new Object();
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
