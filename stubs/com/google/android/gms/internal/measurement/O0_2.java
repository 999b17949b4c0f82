package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement audience protos' shrunk match type of a string filter.
 */
public enum O0_2 {
    UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST
}
