package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement audience protos' shrunk comparison type of a number filter.
 */
public enum K0_2 {
    UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN
}
