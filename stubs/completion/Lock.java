// Stands in for concurrent-futures' CallbackToFutureAdapter.Completer: keeps the value it was completed with or the failure.
package completion;

public class Lock {
    public boolean done;
    public Object value;
    public Throwable failure;

    public boolean complete(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }

    public boolean fail(Throwable failure) {
        if (done) {
            return false;
        }
        done = true;
        this.failure = failure;
        return true;
    }
}
