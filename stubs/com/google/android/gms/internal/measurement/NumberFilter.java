package com.google.android.gms.internal.measurement;

/**
 * Stands in for the measurement audience protos' number filter: each field is present when
 * non-null.
 */
public final class NumberFilter {
    private final ComparisonType comparisonType;
    private final String comparisonValue;
    private final String minComparisonValue;
    private final String maxComparisonValue;

    public NumberFilter(ComparisonType comparisonType, String comparisonValue, String minComparisonValue, String maxComparisonValue) {
        this.comparisonType = comparisonType;
        this.comparisonValue = comparisonValue;
        this.minComparisonValue = minComparisonValue;
        this.maxComparisonValue = maxComparisonValue;
    }

    public boolean hasComparisonType() {
        return comparisonType != null;
    }

    public ComparisonType getComparisonType() {
        return comparisonType == null ? ComparisonType.UNKNOWN_COMPARISON_TYPE : comparisonType;
    }

    public boolean hasComparisonValue() {
        return comparisonValue != null;
    }

    public boolean hasMinComparisonValue() {
        return minComparisonValue != null;
    }

    public boolean hasMaxComparisonValue() {
        return maxComparisonValue != null;
    }

    public String getComparisonValue() {
        return comparisonValue == null ? "" : comparisonValue;
    }

    public String getMinComparisonValue() {
        return minComparisonValue == null ? "" : minComparisonValue;
    }

    public String getMaxComparisonValue() {
        return maxComparisonValue == null ? "" : maxComparisonValue;
    }
}
