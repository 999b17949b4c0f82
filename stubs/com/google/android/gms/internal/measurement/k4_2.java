// Stands in for a measurement SDK flag supplier (shrunk name): Y.get() gives its flag set.
package com.google.android.gms.internal.measurement;

public final class k4_2 {
    public static final k4_2 Y = new k4_2();
    public final m4_2 flags = new m4_2();

    public Object get() {
        return flags;
    }
}
