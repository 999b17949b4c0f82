package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stands in for the measurement SDK's InitializationParams: origin and extras. */
public final class InitializationParams {
    public final String origin;
    public final Bundle extras;

    public InitializationParams(String origin, Bundle extras) {
        this.origin = origin;
        this.extras = extras;
    }
}
