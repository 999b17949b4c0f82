package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement audience protos' comparison type of a number filter.
 */
public enum ComparisonType {
    UNKNOWN_COMPARISON_TYPE, LESS_THAN, GREATER_THAN, EQUAL, BETWEEN
}
