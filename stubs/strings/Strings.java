package strings;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for Kotlin's string-template concatenation helpers under the shrunk name the code uses. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
