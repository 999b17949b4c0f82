package checks;

/**
 * Stands in for media3's Assertions.checkArgument with its message first.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkCondition(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
