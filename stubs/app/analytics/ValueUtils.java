package app.analytics;

import java.util.regex.Pattern;

/**
 * Stands in for the measurement SDK's value helper: whether a filter operand is a plain decimal
 * number (sign, digits, optional fraction) of at most 310 characters.
 */
public final class ValueUtils {
    private static final Pattern NUMBER = Pattern.compile("[+-]?(\\d+(\\.\\d*)?|\\.\\d+)");

    private ValueUtils() {
    }

    public static boolean isNumeric(String value) {
        return value != null && value.length() <= 310 && NUMBER.matcher(value).matches();
    }
}
