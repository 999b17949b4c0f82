package com.google.android.gms.internal.measurement;

/**
 * Stands in for a shrunk measurement flag holder whose shared instance the code reads.
 */
public final class N_2 {
    public static final N_2 d = new N_2();
}
