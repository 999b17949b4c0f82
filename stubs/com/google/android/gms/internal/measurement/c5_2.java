package com.google.android.gms.internal.measurement;

/** Stands in for a measurement SDK flag group: holds the phenotype flags CompatShim and ServiceFactory read. */
public final class c5_2 implements Z4_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
    public static final PhenotypeFlag b = new PhenotypeFlag(false);
}
