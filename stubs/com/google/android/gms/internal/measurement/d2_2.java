package com.google.android.gms.internal.measurement;

/** Stands in for measurement's number helpers: a double truncated toward zero, NaN/infinite as 0. */
public final class d2_2 {
    private d2_2() {
    }

    public static int A(Double value) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return 0;
        }
        return (int) (Math.signum(value) * Math.floor(Math.abs(value)));
    }
}
