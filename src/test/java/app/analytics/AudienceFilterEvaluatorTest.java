package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.internal.measurement.ComparisonType;
import com.google.android.gms.internal.measurement.NumberFilter;
import com.google.android.gms.internal.measurement.MatchType;
import com.google.android.gms.internal.measurement.StringFilter;
import java.math.BigDecimal;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudienceFilterEvaluatorTest {

    /**
     * Epsilon is the tolerance EQUAL allows; min and max are only for BETWEEN.
     */
    private static Boolean number(String value, ComparisonType type, String operand, String min, String max, double epsilon) {
        return AudienceFilterEvaluator.evaluateDecimal(new BigDecimal(value), new NumberFilter(type, operand, min, max), epsilon);
    }

    private static Boolean string(String value, MatchType type, String expression, boolean caseSensitive, String... list) {
        return AudienceFilterEvaluator.evaluateString(value, new StringFilter(type, expression, caseSensitive, Arrays.asList(list)), new Logger());
    }

    @Test
    public void numberFiltersCompareWithTheToleranceAndTellWhenTheyCannot() {
        // With tolerance 0.5, 9.5 equals 10 because the edge counts, while 11 does not.
        assertEquals(true, number("9.5", ComparisonType.EQUAL, "10", null, null, 0.5));
        assertEquals(false, number("11", ComparisonType.EQUAL, "10", null, null, 0.5));
        assertEquals(true, number("3", ComparisonType.LESS_THAN, "4", null, null, 0));
        // Comparisons are strict: 4 is not greater than 4.
        assertEquals(false, number("4", ComparisonType.GREATER_THAN, "4", null, null, 0));
        // BETWEEN includes both ends: 5 and 10 pass, 10.5 fails.
        assertEquals(true, number("5", ComparisonType.BETWEEN, null, "5", "10", 0));
        assertEquals(true, number("10", ComparisonType.BETWEEN, null, "5", "10", 0));
        assertEquals(false, number("10.5", ComparisonType.BETWEEN, null, "5", "10", 0));
        // Null means the filter cannot decide: no type, unknown type, missing or non-numeric
        // operand, or a range with no max.
        assertNull(number("1", null, "1", null, null, 0));
        assertNull(number("1", ComparisonType.UNKNOWN_COMPARISON_TYPE, "1", null, null, 0));
        assertNull(number("1", ComparisonType.EQUAL, null, null, null, 0));
        assertNull(number("1", ComparisonType.EQUAL, "one", null, null, 0));
        assertNull(number("6", ComparisonType.BETWEEN, null, "5", null, 0));
    }

    @Test
    public void longFiltersMatchExactly() {
        // A long still equals an operand written as "10.0".
        assertEquals(true, AudienceFilterEvaluator.evaluateLong(10, new NumberFilter(ComparisonType.EQUAL, "10.0", null, null)));
        assertEquals(false, AudienceFilterEvaluator.evaluateLong(11, new NumberFilter(ComparisonType.EQUAL, "10", null, null)));
    }

    @Test
    public void stringFiltersMatchByTypeAndCase() {
        // Without case sensitivity, "a.C" matches "Abc"; with it, the match fails.
        assertEquals(true, string("Abc", MatchType.REGEXP, "a.C", false));
        assertEquals(false, string("Abc", MatchType.REGEXP, "a.C", true));
        assertEquals(true, string("Abcd", MatchType.BEGINS_WITH, "aB", false));
        assertEquals(false, string("Abcd", MatchType.BEGINS_WITH, "aB", true));
        assertEquals(true, string("Abcd", MatchType.ENDS_WITH, "cd", true));
        assertEquals(true, string("Abcd", MatchType.PARTIAL, "BC", false));
        assertEquals(false, string("Abcd", MatchType.EXACT, "abcd", true));
        // IN_LIST ignores the expression and checks the list, here ignoring case.
        assertEquals(true, string("Abcd", MatchType.IN_LIST, null, false, "x", "aBCD"));
        // Null also for a null value, unknown type, missing expression, empty list or an invalid
        // regex.
        assertNull(string(null, MatchType.EXACT, "a", true));
        assertNull(string("a", MatchType.UNKNOWN_MATCH_TYPE, "a", true));
        assertNull(string("a", MatchType.EXACT, null, true));
        assertNull(string("a", MatchType.IN_LIST, null, true));
        assertNull(string("a", MatchType.REGEXP, "(", true));
    }

    @Test
    public void negateFlipsOnlyKnownResults() {
        // The second argument says whether to flip; an unknown null result stays null.
        assertEquals(false, AudienceFilterEvaluator.negate(true, true));
        assertEquals(true, AudienceFilterEvaluator.negate(true, false));
        assertNull(AudienceFilterEvaluator.negate(null, true));
    }
}
