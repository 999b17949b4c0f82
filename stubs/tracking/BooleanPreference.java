package tracking;

/** Stands in for the measurement SDK's nullable boolean preference. */
public class BooleanPreference {
    public final AppPreferences prefs;
    public final String key;

    public BooleanPreference(AppPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public Boolean get() {
        return prefs.sharedPreferences().contains(key) ? prefs.sharedPreferences().getBoolean(key, false) : null;
    }

    public void set(Boolean value) {
        if (value == null) {
            prefs.sharedPreferences().edit().remove(key).apply();
        } else {
            prefs.sharedPreferences().edit().putBoolean(key, value).apply();
        }
    }
}
