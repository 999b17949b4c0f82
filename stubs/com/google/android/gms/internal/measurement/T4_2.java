package com.google.android.gms.internal.measurement;

/** Stands in for the measurement SDK's flag-group interface that W4_2 implements. */
public interface T4_2 {
}
