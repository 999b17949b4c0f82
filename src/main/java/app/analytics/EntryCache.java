/*
 * Takes an app id and produces its CachedAppConfig from the shared ConfigStore. If the store holds
 * a non-empty config for that id, computeValue applies or loads it and then reads the entry from
 * the store's own cache under that cache's lock. Otherwise it returns null.
 */
package app.analytics;

import android.text.TextUtils;

import app.cache.BoundedCache;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.CachedAppConfig;

import java.util.LinkedHashMap;

public final class EntryCache extends BoundedCache {
    public final ConfigStore store;

    public EntryCache(ConfigStore audience) {
        super(20);
        this.store = audience;
    }

    @Override
    public final Object computeValue(Object part) {
        String appId = (String) part;
        // checkNotEmpty throws for a null or empty id, so the isEmpty test below is always false
        // after this point.
        Preconditions.checkNotEmpty(appId);
        ConfigStore configStore = this.store;
        configStore.checkState();
        Preconditions.checkNotEmpty(appId);
        boolean isEmpty = TextUtils.isEmpty(appId);
        Object cached = null;
        // Continues only when the store has a config for the id with at least one entry; in every
        // other case the method returns null.
        if ((isEmpty ? false : configStore.configs.getOrDefault(appId, null) != null) && configStore.configs.getOrDefault(appId, null).getEntryCount() != 0) {
            if (!configStore.configs.containsKey(appId) || configStore.configs.getOrDefault(appId, null) == null) {
                configStore.loadConfig(appId);
            } else {
                configStore.applyConfig(appId, configStore.configs.getOrDefault(appId, null));
            }
            BoundedCache cacheRef = configStore.cache;
            // The store's map is copied while the cache's monitor is held, so the lookup reads a
            // consistent snapshot even if other threads write to the cache.
            synchronized (cacheRef) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(cacheRef.map);
                cached = (CachedAppConfig) linkedHashMap.get(appId);
            }
        }
        return cached;
    }
}
