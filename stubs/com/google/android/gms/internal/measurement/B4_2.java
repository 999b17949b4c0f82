package com.google.android.gms.internal.measurement;

/** Stands in for the measurement SDK's flag-group interface that E4_2 implements. */
public interface B4_2 {
}
