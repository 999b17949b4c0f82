// Stands in for a measurement SDK flag supplier (shrunk name): Y.get() gives its flag set.
package com.google.android.gms.internal.measurement;

public final class U4_2 {
    public static final U4_2 Y = new U4_2();
    public final W4_2 flags = new W4_2();

    public Object get() {
        return flags;
    }
}
