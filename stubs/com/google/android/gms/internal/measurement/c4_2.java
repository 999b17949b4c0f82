package com.google.android.gms.internal.measurement;

/** Stands in for the measurement SDK's flag-group interface that b4_2 implements. */
public interface c4_2 {
}
