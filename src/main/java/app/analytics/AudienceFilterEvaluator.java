package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Base for audience filter checks; the static helpers return null when a filter or value cannot be
 * evaluated, so callers can tell "unknown" apart from false.
 */
public abstract class AudienceFilterEvaluator {
    public String name;
    public int id;
    public Boolean result;
    public Boolean otherResult;
    public Long timestamp;
    public Long otherTimestamp;

    /**
     * Widens the long to BigDecimal exactly and compares with zero tolerance, so EQUAL means an
     * exact match here.
     */
    public static Boolean evaluateLong(long number, com.google.android.gms.internal.measurement.L0_2 filter) {
        try {
            return evaluateDecimal(new BigDecimal(number), filter, 0.0);
        }
        catch (NumberFormatException numberfe) {
            return null;
        }
    }

    /**
     * Returns null for a missing or unknown comparison type, missing operands, or a non-numeric
     * operand; otherwise the comparison result.
     */
    public static Boolean evaluateDecimal(BigDecimal bigDec, com.google.android.gms.internal.measurement.L0_2 filter, double epsilon) {
        Preconditions.checkNotNull(filter);
        if (!filter.w() || filter.p() == com.google.android.gms.internal.measurement.K0_2.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }
        // BETWEEN needs both bounds present; every other type needs the single comparison value.
        if (filter.p() == com.google.android.gms.internal.measurement.K0_2.BETWEEN) {
            if (!filter.A() || !filter.z()) {
                return null;
            }
        } else if (!filter.x()) {
            return null;
        }
        com.google.android.gms.internal.measurement.K0_2 comparisonType = filter.p();
        BigDecimal filterValue = null;
        BigDecimal minValue = null;
        BigDecimal maxValue = null;
        if (filter.p() == com.google.android.gms.internal.measurement.K0_2.BETWEEN) {
            // Checks the strings before parsing, and still catches NumberFormatException in case
            // the check and the BigDecimal parser disagree.
            if (!ValueUtils.isNumeric(filter.u()) || !ValueUtils.isNumeric(filter.t())) {
                return null;
            }
            try {
                minValue = new BigDecimal(filter.u());
                maxValue = new BigDecimal(filter.t());
            }
            catch (NumberFormatException e) {
                return null;
            }
        } else if (!ValueUtils.isNumeric(filter.s())) {
            return null;
        } else {
            try {
                filterValue = new BigDecimal(filter.s());
            }
            catch (NumberFormatException e) {
                return null;
            }
        }
        if (comparisonType == com.google.android.gms.internal.measurement.K0_2.BETWEEN) {
            if (minValue == null) {
                return null;
            }
        } else if (filterValue == null) {
            return null;
        }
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
                    // A nonzero epsilon widens EQUAL to an open band of twice epsilon on each
                    // side: value 10 with epsilon 0.5 matches anything strictly between 9 and 11.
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
                // Both bounds are inclusive: 5 is between 5 and 10.
                return bigDec.compareTo(minValue) >= 0 && bigDec.compareTo(maxValue) <= 0;
            default:
                break;
        }
        return null;
    }

    /**
     * Flips a known result when negated is true and passes null through unchanged, so an unknown
     * result stays unknown.
     */
    public static Boolean negate(Boolean result, boolean negated) {
        if (result == null) {
            return null;
        }
        return Boolean.valueOf(result.booleanValue() != negated);
    }

    /**
     * Returns null for a null input, an unknown match type, a missing comparison string, or an
     * empty IN_LIST; otherwise whether the value matches.
     */
    public static Boolean evaluateString(String stringValue, com.google.android.gms.internal.measurement.P0_2 matchFilter, Logger logManager) {
        Preconditions.checkNotNull(matchFilter);
        Boolean result = null;
        if (stringValue == null) {
            return null;
        }
        if (matchFilter.y() && matchFilter.q() != com.google.android.gms.internal.measurement.O0_2.UNKNOWN_MATCH_TYPE) {
            if (matchFilter.q() == com.google.android.gms.internal.measurement.O0_2.IN_LIST) {
                if (matchFilter.p() == 0) {
                    return null;
                }
            } else if (!matchFilter.x()) {
                return null;
            }
            com.google.android.gms.internal.measurement.O0_2 matchType = matchFilter.q();
            boolean caseSensitive = matchFilter.v();
            // REGEXP and IN_LIST keep the comparison string as given; REGEXP gets case folding
            // from the pattern flags instead.
            String filterString = (caseSensitive || matchType == com.google.android.gms.internal.measurement.O0_2.REGEXP || matchType == com.google.android.gms.internal.measurement.O0_2.IN_LIST)
                ? matchFilter.t() : matchFilter.t().toUpperCase(Locale.ENGLISH);
            List<String> filterValues;
            if (matchFilter.p() == 0) {
                filterValues = null;
            } else {
                filterValues = matchFilter.u();
                // Case-insensitive list matching upper-cases every entry with a fixed locale, so
                // the result does not change with the device locale.
                if (!caseSensitive) {
                    List<String> upperCaseValues = new ArrayList<>(filterValues.size());
                    for (String eachValue : filterValues) {
                        upperCaseValues.add(eachValue.toUpperCase(Locale.ENGLISH));
                    }
                    filterValues = Collections.unmodifiableList(upperCaseValues);
                }
            }
            String regexpComparisonString = matchType == com.google.android.gms.internal.measurement.O0_2.REGEXP ? filterString : null;
            if (matchType == com.google.android.gms.internal.measurement.O0_2.IN_LIST
                    ? filterValues != null && !filterValues.isEmpty()
                    : filterString != null) {
                // The input is upper-cased the same way, so both sides fold identically; REGEXP
                // input is left as is.
                if (!caseSensitive && matchType != com.google.android.gms.internal.measurement.O0_2.REGEXP) {
                    stringValue = stringValue.toUpperCase(Locale.ENGLISH);
                }
                boolean matched;
                switch (matchType) {
                    case REGEXP:
                        if (regexpComparisonString == null) {
                            return result;
                        }
                        // 66 = CASE_INSENSITIVE | UNICODE_CASE
                        int i = caseSensitive ? 0 : 66;
                        try {
                            return Pattern.compile(regexpComparisonString, i).matcher(stringValue).matches();
                        }
                        catch (PatternSyntaxException e) {
                            // An invalid pattern is logged and gives null rather than false.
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
