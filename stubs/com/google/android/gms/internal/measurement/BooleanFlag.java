// Stands in for a measurement SDK flag: keeps the value it is given, a() reads it.
package com.google.android.gms.internal.measurement;

public final class BooleanFlag {
    public volatile Object value;

    public BooleanFlag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
