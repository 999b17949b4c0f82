package app.checks;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Stands in for Play services' Preconditions under the shrunk name the code uses (message first in
 * checkState); each check hands on to com.google.android.gms.common.internal.Preconditions.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNullWithMessage(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static void checkState(String message, boolean ok) {
        Preconditions.checkState(ok, message);
    }
}
