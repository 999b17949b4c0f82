package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's cache entry built from an app's config.
 */
public final class CachedAppConfig {
    public final AppConfig config;

    public CachedAppConfig(AppConfig config) {
        this.config = config;
    }
}
