package firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stands in for firebase_core's FlutterFirebaseCorePlugin: its context and auth domains by app name. */
public class CoreHandler {
    public static final Map<String, String> AUTH_DOMAINS = new HashMap<>();
    public final Context context;

    public CoreHandler(Context context) {
        this.context = context;
    }
}
