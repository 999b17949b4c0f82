// Stands in for a measurement SDK flag set (shrunk names d, k).
package com.google.android.gms.internal.measurement;

public final class W4_2 {
    public static final BooleanFlag d = new BooleanFlag(Boolean.FALSE);
    public static final BooleanFlag k = new BooleanFlag(Boolean.FALSE);
}
