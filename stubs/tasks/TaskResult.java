package tasks;

/** Stands in for Play services' Task as its listeners read it: outcome, result and exception. */
public interface TaskResult {
    boolean succeeded();

    Object result();

    Exception exception();

    // The result, or the failure rethrown.
    Object checkedResult() throws Exception;
}
