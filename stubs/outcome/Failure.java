package outcome;

/** Stands in for Kotlin's Result.Failure: the error a failed Result holds. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
