package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

/** Stands in for Play services' internal Handler subclass (shrunk name) on a given looper. */
public class Z_2 extends Handler {
    public final int kind;

    public Z_2(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
