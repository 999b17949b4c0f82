// Stands in for a measurement SDK flag set (shrunk name a).
package com.google.android.gms.internal.measurement;

public final class m4_2 {
    public static final BooleanFlag a = new BooleanFlag(Boolean.FALSE);
}
