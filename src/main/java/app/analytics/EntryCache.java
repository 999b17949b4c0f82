package app.analytics;

import android.text.TextUtils;

import app.cache.BoundedCache;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedHashMap;

/**
 * Holds at most 20 entries; computeValue fills in entries that are not yet cached.
 */
public final class EntryCache extends BoundedCache {
    public final ConfigStore store;

    public EntryCache(ConfigStore audience) {
        super(20);
        this.store = audience;
    }

    @Override
    public final Object computeValue(Object part) {
        String classPathOrName = (String) part;
        Preconditions.checkNotEmpty(classPathOrName);
        ConfigStore configStore = this.store;
        configStore.checkState();
        Preconditions.checkNotEmpty(classPathOrName);
        boolean isEmpty = TextUtils.isEmpty(classPathOrName);
        Object contains = null;
        if ((isEmpty ? false : configStore.configs.getOrDefault(classPathOrName, null) != null) && ((com.google.android.gms.internal.measurement.c1_2) configStore.configs.getOrDefault(classPathOrName, null)).p() != 0) {
            if (!configStore.configs.containsKey(classPathOrName) || configStore.configs.getOrDefault(classPathOrName, null) == null) {
                configStore.loadConfig(classPathOrName);
            } else {
                configStore.applyConfig(classPathOrName, (com.google.android.gms.internal.measurement.c1_2) configStore.configs.getOrDefault(classPathOrName, null));
            }
            BoundedCache cacheRef = configStore.cache;
            // The read happens on a copy taken under the cache lock, so a concurrent writer cannot
            // change the map while it is being read.
            synchronized (cacheRef) {
                LinkedHashMap linkedHashMap = new LinkedHashMap(cacheRef.map);
                contains = (com.google.android.gms.internal.measurement.w_2) linkedHashMap.get(classPathOrName);
            }
        }
        return contains;
    }
}
