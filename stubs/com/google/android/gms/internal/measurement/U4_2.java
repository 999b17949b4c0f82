package com.google.android.gms.internal.measurement;

/** Stands in for a measurement SDK flag-group accessor (shrunk name); a() only touches the group. */
public final class U4_2 {
    private U4_2() {
    }

    public static void a() {
    }
}
