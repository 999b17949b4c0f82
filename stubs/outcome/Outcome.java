package outcome;

/**
 * Stands in for Kotlin's boxed Result: holds a success value, or a {@link Failure} for an error.
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    public boolean isFailure() {
        return value instanceof Failure;
    }

    public Throwable exceptionOrNull() {
        return isFailure() ? ((Failure) value).exception : null;
    }
}
