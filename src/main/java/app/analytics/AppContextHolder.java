package app.analytics;

import android.content.Context;

import app.checks.Checks;

public final class AppContextHolder {

    public final Context appContext;

    public AppContextHolder(Context context) {
        // Both the given context and its application context must be non-null.
        Checks.checkNotNull(context);
        Context app = context.getApplicationContext();
        Checks.checkNotNull(app);
        // Keeps the application context rather than the caller's context, so a short-lived context
        // is not retained.
        this.appContext = app;
    }
}
