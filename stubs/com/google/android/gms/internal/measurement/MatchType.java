package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement audience protos' match type of a string filter.
 */
public enum MatchType {
    UNKNOWN_MATCH_TYPE, REGEXP, BEGINS_WITH, ENDS_WITH, PARTIAL, EXACT, IN_LIST
}
