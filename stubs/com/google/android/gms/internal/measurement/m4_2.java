package com.google.android.gms.internal.measurement;

/** Stands in for a measurement SDK flag group: holds the phenotype flag ServiceFactory reads. */
public final class m4_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(false);
}
