package com.google.android.gms.internal.measurement;

/** Stands in for the measurement SDK's flag-group interface that c5_2 implements. */
public interface Z4_2 {
}
