package com.google.android.gms.internal.measurement;

/**
 * Stands in for a Play services phenotype flag, whose value comes from the Play services process:
 * it answers the Boolean it was last set to.
 */
public final class PhenotypeFlag {
    public Object value;

    public PhenotypeFlag(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
