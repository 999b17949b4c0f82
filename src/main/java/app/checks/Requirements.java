package app.checks;

/**
 * Argument checks with a caller-given message.
 */
public final class Requirements {
    private Requirements() {
    }

    /**
     * Returns value unchanged so the check can sit inside an expression; null throws with message.
     */
    public static Object requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
