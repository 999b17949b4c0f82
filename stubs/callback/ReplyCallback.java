package callback;

/** Stands in for Kotlin's one-argument function type (Function1) under the shrunk name the code uses. */
public interface ReplyCallback {
    Object reply(Object value);

    // Function1's invoke under the other name some callers use.
    default Object apply(Object value) {
        return reply(value);
    }
}
