package tasks;

/** Stands in for Play services' Continuation: maps a finished task to a value. */
public interface ContinuationStep {
    Object decodeResult(TaskResult task) throws Exception;
}
