package app.lang;

import checks.Guards;

/**
 * Stands in for Kotlin's Intrinsics under the shrunk name: parameter check (handed to Guards) and
 * null-safe equality.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkParameter(Object value, String name) {
        Guards.checkParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
