/*
 * Holds the application context taken from a given context, rejecting a null context and a null
 * application context at construction.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

public final class AppContextHolder {

    public final Context appContext;

    public AppContextHolder(Context context) {
        Preconditions.checkNotNull(context);
        Context app = context.getApplicationContext();
        Preconditions.checkNotNull(app);
        this.appContext = app;
    }
}
