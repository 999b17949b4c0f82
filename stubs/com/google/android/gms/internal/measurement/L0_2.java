package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement audience protos' shrunk number filter: each field is present when
 * non-null.
 */
public final class L0_2 {
    private final K0_2 comparisonType;
    private final String comparisonValue;
    private final String minComparisonValue;
    private final String maxComparisonValue;

    public L0_2(K0_2 comparisonType, String comparisonValue, String minComparisonValue, String maxComparisonValue) {
        this.comparisonType = comparisonType;
        this.comparisonValue = comparisonValue;
        this.minComparisonValue = minComparisonValue;
        this.maxComparisonValue = maxComparisonValue;
    }

    public boolean w() {
        return comparisonType != null;
    }

    public K0_2 p() {
        return comparisonType == null ? K0_2.UNKNOWN_COMPARISON_TYPE : comparisonType;
    }

    public boolean x() {
        return comparisonValue != null;
    }

    public boolean A() {
        return minComparisonValue != null;
    }

    public boolean z() {
        return maxComparisonValue != null;
    }

    public String s() {
        return comparisonValue == null ? "" : comparisonValue;
    }

    public String u() {
        return minComparisonValue == null ? "" : minComparisonValue;
    }

    public String t() {
        return maxComparisonValue == null ? "" : maxComparisonValue;
    }
}
