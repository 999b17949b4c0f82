package tracking;

import android.os.Bundle;

/** Stands in for the measurement SDK's bundle preference: string values under key prefix. */
public class BundlePreference {
    public final AppPreferences prefs;
    public final String key;

    public BundlePreference(AppPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public Bundle read() {
        Bundle bundle = new Bundle();
        for (String name : prefs.sharedPreferences().getAll().keySet()) {
            if (name.startsWith(key + ".")) {
                bundle.putString(name.substring(key.length() + 1), prefs.sharedPreferences().getString(name, null));
            }
        }
        return bundle;
    }
}
