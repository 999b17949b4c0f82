package com.google.android.gms.internal.measurement;

/**
 * Stands in for the Play services copy of protobuf's MessageLite (shrunk name).
 */
public interface n3_2 {
}
