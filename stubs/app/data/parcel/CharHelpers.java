package app.data.parcel;

/**
 * Stands in for Kotlin's CharsKt.isWhitespace under the shrunk name; hands it to the Kotlin stdlib.
 */
public final class CharHelpers {
    private CharHelpers() {
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
