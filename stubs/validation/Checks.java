package validation;

import android.text.TextUtils;

/** Stands in for Play services' Preconditions.checkNotEmpty (message first). */
public final class Checks {
    private Checks() {
    }

    public static String requireNotEmpty(String message, String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
