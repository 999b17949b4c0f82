package checks;

import app.checks.Checks;

/** Another name of app.checks.Checks' null check. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        return Checks.checkNotNull(value);
    }
}
