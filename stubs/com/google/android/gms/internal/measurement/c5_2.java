package com.google.android.gms.internal.measurement;

/** Stands in for a measurement SDK flag group: holds the phenotype flag CompatShim reads. */
public final class c5_2 implements Z4_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
}
