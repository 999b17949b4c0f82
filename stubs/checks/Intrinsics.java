package checks;

/** Kotlin's Intrinsics null checks under their own name; Guards does the work. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Guards.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Guards.checkNotNullExpressionValue(value, expression);
    }
}
