package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;

/**
 * Stands in for the Play services copy of protobuf's Internal (shrunk name): a is UTF-8.
 */
public final class T2_2 {
    public static final Charset a = Charset.forName("UTF-8");

    private T2_2() {
    }
}
