/*
 * Resolves one flag's value. An explicit override always wins. Before AppState.instance exists the
 * default is returned, and on the main thread the cached value is returned, or the default if the
 * cache is empty. On a worker thread, resolving first refreshes the cached value of every flag in
 * FlagRegistry.flags under the shared LOCK, then reads this flag's provider directly. A provider
 * that is absent or throws IllegalStateException leaves null in that flag's cache.
 */
package app.analytics;

import internal.ThreadUtils;

import runtime.AppState;

import java.util.List;

public final class FlagValue {
    public static final Object LOCK = new Object();

    public final String key;
    public final Object defaultValue;
    public final ValueProvider provider;
    public final Object syncLock = new Object();
    public volatile Object cachedValue = null;

    public FlagValue(String key, Object defaultValue, ValueProvider provider) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.provider = provider;
    }

    public final Object resolve(Object override) {
        // Waits until no other thread holds syncLock.
        synchronized (syncLock) {
        }

        if (override != null) {
            return override;
        }

        if (AppState.instance == null) {
            return defaultValue;
        }

        synchronized (LOCK) {
            // The main thread never calls providers, so a flag that has not yet been refreshed on
            // a worker reads as its default here.
            if (ThreadUtils.isMainThread()) {
                Object cached = cachedValue;
                return cached == null ? defaultValue : cached;
            }
        }

        try {
            for (FlagValue flag : (List<FlagValue>) FlagRegistry.flags) {
                if (ThreadUtils.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object freshValue = null;
                try {
                    if (flag.provider != null) {
                        freshValue = flag.provider.getValue();
                    }
                } catch (IllegalStateException ignored) {
                    // Use default if provider fails
                }
                synchronized (LOCK) {
                    // A null fresh value is cached as is, and later main-thread reads turn it into
                    // the default.
                    flag.cachedValue = freshValue;
                }
            }
        } catch (SecurityException ignored) {
            // Leave the remaining cached values as they are
        }

        if (provider == null) {
            return defaultValue;
        }
        // The value returned comes from a second provider call, not from the cache just written.
        try {
            return provider.getValue();
        } catch (SecurityException ignored) {
            return defaultValue;
        } catch (IllegalStateException ignored) {
            return defaultValue;
        }
    }

    // The name other measurement code calls resolve by.
    public final Object get(Object override) {
        return resolve(override);
    }
}
