package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the measurement audience protos' string filter: match type and expression
 * are present when non-null.
 */
public final class StringFilter {
    private final MatchType matchType;
    private final String expression;
    private final boolean caseSensitive;
    private final List<String> expressionList;

    public StringFilter(MatchType matchType, String expression, boolean caseSensitive, List<String> expressionList) {
        this.matchType = matchType;
        this.expression = expression;
        this.caseSensitive = caseSensitive;
        this.expressionList = expressionList == null ? Collections.<String>emptyList() : expressionList;
    }

    public boolean hasMatchType() {
        return matchType != null;
    }

    public MatchType getMatchType() {
        return matchType == null ? MatchType.UNKNOWN_MATCH_TYPE : matchType;
    }

    public boolean hasExpression() {
        return expression != null;
    }

    public String getExpression() {
        return expression == null ? "" : expression;
    }

    public boolean getCaseSensitive() {
        return caseSensitive;
    }

    public int getExpressionListCount() {
        return expressionList.size();
    }

    public List<String> getExpressionListList() {
        return expressionList;
    }
}
