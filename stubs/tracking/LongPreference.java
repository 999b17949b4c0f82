package tracking;

/** Stands in for the measurement SDK's long preference: a key and default in the app preferences. */
public class LongPreference {
    public final AppPreferences prefs;
    public final String key;
    public final long defaultValue;

    public LongPreference(AppPreferences prefs, String key, long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        return prefs.sharedPreferences().getLong(key, defaultValue);
    }

    public void set(long value) {
        prefs.sharedPreferences().edit().putLong(key, value).apply();
    }
}
