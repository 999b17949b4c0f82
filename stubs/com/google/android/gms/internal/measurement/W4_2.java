package com.google.android.gms.internal.measurement;

/** Stands in for a measurement SDK flag group: holds the phenotype flag CompatShim reads. */
public final class W4_2 implements T4_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
}
