package tasks;

/** Stands in for Play services' RuntimeExecutionException. */
public final class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
