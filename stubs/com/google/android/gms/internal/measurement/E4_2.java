package com.google.android.gms.internal.measurement;

/** Stands in for a measurement SDK flag group: holds the phenotype flag CompatShim reads. */
public final class E4_2 implements B4_2 {
    public static final PhenotypeFlag b = new PhenotypeFlag(false);
}
