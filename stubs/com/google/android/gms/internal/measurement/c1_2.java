package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement SDK's shrunk per-app config proto: p() is its count of entries,
 * 0 when the config holds none.
 */
public final class c1_2 {
    private final int count;

    public c1_2(int count) {
        this.count = count;
    }

    public int p() {
        return count;
    }
}
