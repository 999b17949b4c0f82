package com.google.android.gms.internal.measurement;

/** Stands in for measurement's rule-engine numeric value. */
public final class g_2 implements n_2 {
    public final Double value;

    public g_2(Double value) {
        this.value = value;
    }

    @Override
    public Double i() {
        return value;
    }
}
