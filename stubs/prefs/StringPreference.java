package prefs;

import tracking.AppPreferences;

/** Stands in for the measurement SDK's string preference. */
public class StringPreference {
    public final AppPreferences prefs;
    public final String key;

    public StringPreference(AppPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String get() {
        return prefs.sharedPreferences().getString(key, null);
    }

    public void set(String value) {
        prefs.sharedPreferences().edit().putString(key, value).apply();
    }
}
