/*
 * Evaluates numeric and string audience filter rules against a value. It returns true or false
 * when it can decide a match, and null when the filter is missing its type, missing its operands
 * or cannot be parsed. evaluateLong widens a long and hands it to evaluateDecimal with zero
 * tolerance, and evaluateString covers the text match types. negate flips a decided result and
 * passes null through unchanged. The instance fields (name, id, two results, two timestamps) are
 * not read by any of the static methods here.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.ComparisonType;
import com.google.android.gms.internal.measurement.MatchType;
import com.google.android.gms.internal.measurement.NumberFilter;
import com.google.android.gms.internal.measurement.StringFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class AudienceFilterEvaluator {
    public String name;
    public int id;
    public Boolean result;
    public Boolean otherResult;
    public Long timestamp;
    public Long otherTimestamp;

    /**
     * The long is converted to BigDecimal exactly, and the epsilon of 0.0 makes an EQUAL filter
     * use exact compareTo equality. Any NumberFormatException that reaches this point becomes
     * null, the same undecided result as a bad filter.
     */
    public static Boolean evaluateLong(long number, NumberFilter filter) {
        try {
            return evaluateDecimal(new BigDecimal(number), filter, 0.0);
        }
        catch (NumberFormatException numberfe) {
            return null;
        }
    }

    public static Boolean evaluateDecimal(BigDecimal bigDec, NumberFilter filter, double epsilon) {
        Preconditions.checkNotNull(filter);
        // A missing or UNKNOWN comparison type gives null (undecided) rather than false, so
        // callers can tell a non-match from an unusable filter.
        if (!filter.hasComparisonType() || filter.getComparisonType() == ComparisonType.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }
        // BETWEEN needs both a min and a max value, while every other type needs the single
        // comparison value; a missing operand gives null.
        if (filter.getComparisonType() == ComparisonType.BETWEEN) {
            if (!filter.hasMinComparisonValue() || !filter.hasMaxComparisonValue()) {
                return null;
            }
        } else if (!filter.hasComparisonValue()) {
            return null;
        }
        ComparisonType comparisonType = filter.getComparisonType();
        BigDecimal filterValue = null;
        BigDecimal minValue = null;
        BigDecimal maxValue = null;
        if (filter.getComparisonType() == ComparisonType.BETWEEN) {
            // Operands are checked with isNumeric before parsing, and the try block also turns any
            // BigDecimal constructor failure into null.
            if (!ValueUtils.isNumeric(filter.getMinComparisonValue()) || !ValueUtils.isNumeric(filter.getMaxComparisonValue())) {
                return null;
            }
            try {
                minValue = new BigDecimal(filter.getMinComparisonValue());
                maxValue = new BigDecimal(filter.getMaxComparisonValue());
            }
            catch (NumberFormatException e) {
                return null;
            }
        } else if (!ValueUtils.isNumeric(filter.getComparisonValue())) {
            return null;
        } else {
            try {
                filterValue = new BigDecimal(filter.getComparisonValue());
            }
            catch (NumberFormatException e) {
                return null;
            }
        }
        if (comparisonType == ComparisonType.BETWEEN) {
            if (minValue == null) {
                return null;
            }
        } else if (filterValue == null) {
            return null;
        }
        // Each case compares with compareTo, so scale is ignored: 2.0 and 2.00 are equal here,
        // although BigDecimal.equals would say they differ.
        switch (comparisonType) {
            case LESS_THAN:
                if (filterValue != null) {
                    return bigDec.compareTo(filterValue) < 0;
                }
                break;
            case GREATER_THAN:
                if (filterValue != null) {
                    return bigDec.compareTo(filterValue) > 0;
                }
                break;
            case EQUAL:
                if (filterValue != null) {
                    // A nonzero epsilon turns EQUAL into an open window of plus or minus twice
                    // epsilon. With filter 10 and epsilon 0.5 the limits are 9 and 11, so 9.5 and
                    // 10.9 match but 9 and 11 do not. new BigDecimal(double) takes the exact
                    // binary value, so an epsilon of 0.1 gives limits slightly off from 0.2.
                    if (epsilon != 0.0) {
                        BigDecimal lowerLimit = filterValue.subtract(new BigDecimal(epsilon).multiply(new BigDecimal(2)));
                        BigDecimal upperLimit = filterValue.add(new BigDecimal(epsilon).multiply(new BigDecimal(2)));
                        return bigDec.compareTo(lowerLimit) > 0 && bigDec.compareTo(upperLimit) < 0;
                    }
                    return bigDec.compareTo(filterValue) == 0;
                }
                break;
            case BETWEEN:
                if (minValue == null) {
                    return null;
                }
                // Both bounds are inclusive: with min 1 and max 5, both 1 and 5 match and 5.01
                // does not.
                return bigDec.compareTo(minValue) >= 0 && bigDec.compareTo(maxValue) <= 0;
            default:
                break;
        }
        // Comparison types that have no case here end as null.
        return null;
    }

    /**
     * Acts as XOR with the negation flag: (true, true) gives false and (false, true) gives true. A
     * null result stays null, so negating an undecided filter never turns it into a match.
     */
    public static Boolean negate(Boolean result, boolean negated) {
        if (result == null) {
            return null;
        }
        return Boolean.valueOf(result.booleanValue() != negated);
    }

    /**
     * A null input string is undecided, not a non-match, and returns null before the filter is
     * examined.
     */
    public static Boolean evaluateString(String stringValue, StringFilter matchFilter, Logger logManager) {
        Preconditions.checkNotNull(matchFilter);
        Boolean result = null;
        if (stringValue == null) {
            return null;
        }
        // If the match type is missing or UNKNOWN, result stays null and is returned at the end.
        if (matchFilter.hasMatchType() && matchFilter.getMatchType() != MatchType.UNKNOWN_MATCH_TYPE) {
            if (matchFilter.getMatchType() == MatchType.IN_LIST) {
                if (matchFilter.getExpressionListCount() == 0) {
                    return null;
                }
            } else if (!matchFilter.hasExpression()) {
                return null;
            }
            MatchType matchType = matchFilter.getMatchType();
            boolean caseSensitive = matchFilter.getCaseSensitive();
            // For case-insensitive simple match types, the expression is upper-cased once in
            // Locale.ENGLISH, which keeps the result independent of the device locale. REGEXP
            // keeps its text because case is handled by pattern flags, and IN_LIST compares
            // against the list instead.
            String filterString = (caseSensitive || matchType == MatchType.REGEXP || matchType == MatchType.IN_LIST)
                ? matchFilter.getExpression() : matchFilter.getExpression().toUpperCase(Locale.ENGLISH);
            List<String> filterValues;
            if (matchFilter.getExpressionListCount() == 0) {
                filterValues = null;
            } else {
                filterValues = matchFilter.getExpressionListList();
                // List entries are upper-cased to match the input upper-cased below. For example,
                // list ["red"] with input "Red" compares "RED" against ["RED"] and matches.
                if (!caseSensitive) {
                    List<String> upperCaseValues = new ArrayList<>(filterValues.size());
                    for (String eachValue : filterValues) {
                        upperCaseValues.add(eachValue.toUpperCase(Locale.ENGLISH));
                    }
                    filterValues = Collections.unmodifiableList(upperCaseValues);
                }
            }
            String regexpComparisonString = matchType == MatchType.REGEXP ? filterString : null;
            // IN_LIST goes ahead only with a non-empty list, and the other types only with a
            // non-null expression; otherwise result stays null.
            if (matchType == MatchType.IN_LIST
                    ? filterValues != null && !filterValues.isEmpty()
                    : filterString != null) {
                // The input is upper-cased for every case-insensitive type except REGEXP,
                // mirroring how the filter values were prepared.
                if (!caseSensitive && matchType != MatchType.REGEXP) {
                    stringValue = stringValue.toUpperCase(Locale.ENGLISH);
                }
                boolean matched;
                switch (matchType) {
                    case REGEXP:
                        if (regexpComparisonString == null) {
                            return result;
                        }
                        // A case-insensitive regex uses CASE_INSENSITIVE together with
                        // UNICODE_CASE, so letters outside ASCII also fold.
                        int flags = caseSensitive ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
                        try {
                            // matches() requires the whole input to match, not just a substring:
                            // the pattern "ab" against "abc" gives false.
                            return Pattern.compile(regexpComparisonString, flags).matcher(stringValue).matches();
                        }
                        catch (PatternSyntaxException e) {
                            logManager.warning.log(regexpComparisonString, "Invalid regular expression in REGEXP audience filter. expression");
                            return result;
                        }
                    case BEGINS_WITH:
                        matched = stringValue.startsWith(filterString);
                        break;
                    case ENDS_WITH:
                        matched = stringValue.endsWith(filterString);
                        break;
                    case PARTIAL:
                        matched = stringValue.contains(filterString);
                        break;
                    case EXACT:
                        matched = stringValue.equals(filterString);
                        break;
                    case IN_LIST:
                        if (filterValues == null) {
                            return result;
                        }
                        // Membership uses String equality, so only a whole element matches; "re"
                        // does not match a list holding "RED".
                        matched = filterValues.contains(stringValue);
                        break;
                    default:
                        return result;
                }
                result = matched;
            }
        }
        return result;
    }
}
