package com.google.android.gms.internal.measurement;

/** Stands in for a measurement SDK flag group: holds the phenotype flags CompatShim and ServiceFactory read. */
public final class W4_2 implements T4_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
    public static final PhenotypeFlag d = new PhenotypeFlag(false);
    public static final PhenotypeFlag k = new PhenotypeFlag(false);
}
