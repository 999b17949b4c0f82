package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's shrunk cache entry built from an app's config.
 */
public final class w_2 {
    public final c1_2 config;

    public w_2(c1_2 config) {
        this.config = config;
    }
}
