package com.google.android.gms.internal.measurement;

/** Stands in for measurement's rule-engine value: its number reading. */
public interface n_2 {
    Double i();
}
