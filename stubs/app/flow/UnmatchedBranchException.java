package app.flow;

/**
 * Stands in for Kotlin's NoWhenBranchMatchedException.
 */
public class UnmatchedBranchException extends RuntimeException {
}
