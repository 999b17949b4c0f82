package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.L0_2;
import com.google.android.gms.internal.measurement.O0_2;
import com.google.android.gms.internal.measurement.P0_2;
import java.math.BigDecimal;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudienceFilterEvaluatorTest {

    private static Boolean number(String value, K0_2 type, String operand, String min, String max, double epsilon) {
        return AudienceFilterEvaluator.evaluateDecimal(new BigDecimal(value), new L0_2(type, operand, min, max), epsilon);
    }

    private static Boolean string(String value, O0_2 type, String expression, boolean caseSensitive, String... list) {
        return AudienceFilterEvaluator.evaluateString(value, new P0_2(type, expression, caseSensitive, Arrays.asList(list)), new Logger());
    }

    @Test
    public void numberFiltersCompareWithTheToleranceAndTellWhenTheyCannot() {
        assertEquals(true, number("9.5", K0_2.EQUAL, "10", null, null, 0.5));
        assertEquals(false, number("11", K0_2.EQUAL, "10", null, null, 0.5));
        assertEquals(true, number("3", K0_2.LESS_THAN, "4", null, null, 0));
        assertEquals(false, number("4", K0_2.GREATER_THAN, "4", null, null, 0));
        assertEquals(true, number("5", K0_2.BETWEEN, null, "5", "10", 0));
        assertEquals(true, number("10", K0_2.BETWEEN, null, "5", "10", 0));
        assertEquals(false, number("10.5", K0_2.BETWEEN, null, "5", "10", 0));
        assertNull(number("1", null, "1", null, null, 0));
        assertNull(number("1", K0_2.UNKNOWN_COMPARISON_TYPE, "1", null, null, 0));
        assertNull(number("1", K0_2.EQUAL, null, null, null, 0));
        assertNull(number("1", K0_2.EQUAL, "one", null, null, 0));
        assertNull(number("6", K0_2.BETWEEN, null, "5", null, 0));
    }

    @Test
    public void longFiltersMatchExactly() {
        assertEquals(true, AudienceFilterEvaluator.evaluateLong(10, new L0_2(K0_2.EQUAL, "10.0", null, null)));
        assertEquals(false, AudienceFilterEvaluator.evaluateLong(11, new L0_2(K0_2.EQUAL, "10", null, null)));
    }

    @Test
    public void stringFiltersMatchByTypeAndCase() {
        assertEquals(true, string("Abc", O0_2.REGEXP, "a.C", false));
        assertEquals(false, string("Abc", O0_2.REGEXP, "a.C", true));
        assertEquals(true, string("Abcd", O0_2.BEGINS_WITH, "aB", false));
        assertEquals(false, string("Abcd", O0_2.BEGINS_WITH, "aB", true));
        assertEquals(true, string("Abcd", O0_2.ENDS_WITH, "cd", true));
        assertEquals(true, string("Abcd", O0_2.PARTIAL, "BC", false));
        assertEquals(false, string("Abcd", O0_2.EXACT, "abcd", true));
        assertEquals(true, string("Abcd", O0_2.IN_LIST, null, false, "x", "aBCD"));
        assertNull(string(null, O0_2.EXACT, "a", true));
        assertNull(string("a", O0_2.UNKNOWN_MATCH_TYPE, "a", true));
        assertNull(string("a", O0_2.EXACT, null, true));
        assertNull(string("a", O0_2.IN_LIST, null, true));
        assertNull(string("a", O0_2.REGEXP, "(", true));
    }

    @Test
    public void negateFlipsOnlyKnownResults() {
        assertEquals(false, AudienceFilterEvaluator.negate(true, true));
        assertEquals(true, AudienceFilterEvaluator.negate(true, false));
        assertNull(AudienceFilterEvaluator.negate(null, true));
    }
}
