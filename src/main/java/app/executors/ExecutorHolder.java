package app.executors;

import java.util.concurrent.Executor;

/** An executor handed out with the kind it was made for. */
public final class ExecutorHolder {
    public final int kind;
    public final Executor executor;

    /**
     * Both fields are final, so a kind stays paired with its executor.
     */
    public ExecutorHolder(int kind, Executor executor) {
        this.kind = kind;
        this.executor = executor;
    }
}
