package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the measurement audience protos' shrunk string filter: match type and expression
 * are present when non-null.
 */
public final class P0_2 {
    private final O0_2 matchType;
    private final String expression;
    private final boolean caseSensitive;
    private final List<String> expressionList;

    public P0_2(O0_2 matchType, String expression, boolean caseSensitive, List<String> expressionList) {
        this.matchType = matchType;
        this.expression = expression;
        this.caseSensitive = caseSensitive;
        this.expressionList = expressionList == null ? Collections.<String>emptyList() : expressionList;
    }

    public boolean y() {
        return matchType != null;
    }

    public O0_2 q() {
        return matchType == null ? O0_2.UNKNOWN_MATCH_TYPE : matchType;
    }

    public boolean x() {
        return expression != null;
    }

    public String t() {
        return expression == null ? "" : expression;
    }

    public boolean v() {
        return caseSensitive;
    }

    public int p() {
        return expressionList.size();
    }

    public List<String> u() {
        return expressionList;
    }
}
