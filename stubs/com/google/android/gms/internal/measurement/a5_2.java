// Stands in for a measurement SDK flag supplier (shrunk name): Y.get() gives its flag set.
package com.google.android.gms.internal.measurement;

public final class a5_2 {
    public static final a5_2 Y = new a5_2();
    public final c5_2 flags = new c5_2();

    public Object get() {
        return flags;
    }
}
