package apps;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stands in for FirebaseApp (no Firebase services here): named apps with their options. */
public final class AppInstance {
    public static final Map<String, AppInstance> INSTANCES = new HashMap<>();

    public final Context context;
    public final AppOptions options;
    public final String name;

    private AppInstance(Context context, AppOptions options, String name) {
        this.context = context;
        this.options = options;
        this.name = name;
    }

    public static synchronized AppInstance initialize(Context context, AppOptions options, String name) {
        // The name is taken untrimmed here, where FirebaseApp trims it before this check.
        if (INSTANCES.containsKey(name)) {
            throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
        }
        AppInstance app = new AppInstance(context, options, name);
        INSTANCES.put(name, app);
        return app;
    }
}
