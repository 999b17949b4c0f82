package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's per-app config proto: getEntryCount() is its count of
 * entries, 0 when the config holds none.
 */
public final class AppConfig {
    private final int count;

    public AppConfig(int count) {
        this.count = count;
    }

    public int getEntryCount() {
        return count;
    }
}
