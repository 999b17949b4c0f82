// Stands in for a measurement SDK flag set (shrunk name b).
package com.google.android.gms.internal.measurement;

public final class c5_2 {
    public static final BooleanFlag b = new BooleanFlag(Boolean.FALSE);
}
