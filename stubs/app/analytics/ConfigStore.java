package app.analytics;

import com.google.android.gms.internal.measurement.AppConfig;
import com.google.android.gms.internal.measurement.CachedAppConfig;

import app.cache.BoundedCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the measurement SDK's per-app config store: keeps the configs it is given, and
 * applying one puts the entry built from it into the cache (an EntryCache of this store).
 */
public class ConfigStore {
    public final Map<String, AppConfig> configs = new HashMap<>();
    public final BoundedCache cache = new EntryCache(this);

    // Stands in for the worker-thread check; this store has no threads of its own.
    public void checkState() {
    }

    public void loadConfig(String appId) {
        throw new UnsupportedOperationException("This stand-in has no config database to load " + appId + " from");
    }

    public void applyConfig(String appId, AppConfig config) {
        cache.put(appId, new CachedAppConfig(config));
    }
}
