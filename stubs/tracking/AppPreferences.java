package tracking;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import prefs.StringPreference;

/**
 * Stands in for the measurement SDK's stored preferences ("com.google.android.gms.measurement.prefs")
 * with the entries the start-up and tasks read.
 */
public class AppPreferences extends TrackerBase {
    public SharedPreferences storage;
    public final LongPreference firstOpenTime = new LongPreference(this, "first_open_time", 0L);
    public final LongPreference sessionId = new LongPreference(this, "session_id", 0L);
    public final LongPreference lastActive = new LongPreference(this, "last_pause_time", 0L);
    public final StringPreference campaignInfo = new StringPreference(this, "campaign_info");
    public final StringPreference featureRollouts = new StringPreference(this, "feature_rollouts");
    public final BooleanPreference adPersonalization = new BooleanPreference(this, "allow_personalized_ads");
    public final BooleanPreference migrationFlag = new BooleanPreference(this, "consent_migration");
    public final BooleanPreference appStarted = new BooleanPreference(this, "app_started");
    public final BooleanPreference backgrounded = new BooleanPreference(this, "app_backgrounded");
    public final BundlePreference defaultEventParameters = new BundlePreference(this, "default_event_parameters");
    public long sessionTimeout = 1800000L;

    public AppPreferences(AnalyticsRuntime runtime) {
        super(runtime);
    }

    public SharedPreferences sharedPreferences() {
        if (storage == null) {
            storage = context().getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return storage;
    }

    public SharedPreferences defaultSharedPreferences() {
        return context().getSharedPreferences(context().getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public ConsentSettings consentSettings() {
        SharedPreferences p = sharedPreferences();
        java.util.EnumMap<ConsentType, ConsentStatus> map = new java.util.EnumMap<>(ConsentType.class);
        for (ConsentType type : ConsentType.values()) {
            map.put(type, ConsentStatus.valueOf(p.getString("consent_" + type.name(), "UNINITIALIZED")));
        }
        return new ConsentSettings(map, p.getInt("consent_source", 100));
    }

    public void saveConsent(ConsentSettings settings) {
        SharedPreferences.Editor editor = sharedPreferences().edit();
        for (java.util.Map.Entry<ConsentType, ConsentStatus> entry : settings.statuses.entrySet()) {
            editor.putString("consent_" + entry.getKey().name(), entry.getValue().name());
        }
        editor.putInt("consent_source", settings.source).apply();
    }

    public void setDeferredCollection(boolean deferred) {
        sharedPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public SparseArray triggerTimestamps() {
        SparseArray array = new SparseArray();
        for (String name : sharedPreferences().getAll().keySet()) {
            if (name.startsWith("trigger_uri_timestamp.")) {
                array.put(Integer.parseInt(name.substring(22)), sharedPreferences().getLong(name, 0L));
            }
        }
        return array;
    }

    public boolean isSessionExpired(long now) {
        return now - lastActive.get() > sessionTimeout;
    }
}
