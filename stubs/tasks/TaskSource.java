package tasks;

/** Stands in for Play services' TaskCompletionSource: settles its task once. */
public class TaskSource {
    public final Settled task = new Settled();

    public void setResult(Object result) {
        task.settle(result, null);
    }

    public void setException(Exception exception) {
        task.settle(null, exception);
    }

    /** The task a TaskSource settles. */
    public static final class Settled implements TaskResult {
        public boolean complete;
        private Object result;
        private Exception exception;

        synchronized void settle(Object result, Exception exception) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            notifyAll();
        }

        @Override
        public boolean succeeded() {
            return complete && exception == null;
        }

        @Override
        public Object result() {
            return result;
        }

        @Override
        public Exception exception() {
            return exception;
        }

        @Override
        public Object checkedResult() throws Exception {
            if (exception != null) {
                throw exception;
            }
            return result;
        }
    }
}
