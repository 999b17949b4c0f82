package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stands in for the measurement SDK's InitializationParams (shrunk name): origin and extras. */
public final class l0_2 {
    public final String i0;
    public final Bundle k0;

    public l0_2(String origin, Bundle extras) {
        this.i0 = origin;
        this.k0 = extras;
    }
}
