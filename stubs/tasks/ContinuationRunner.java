package tasks;

/**
 * Stands in for Play services' continuation runner: the continuation and the task that gets its
 * outcome; as a listener it hands a followed task's outcome on to that result.
 */
public class ContinuationRunner implements SuccessListener, FailureListener, CancelListener {
    public final Continuation continuation;
    public final TaskImpl result;

    public ContinuationRunner(Continuation continuation, TaskImpl result) {
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception e) {
        result.setException(e);
    }

    @Override
    public void onCanceled() {
        result.cancel();
    }
}
