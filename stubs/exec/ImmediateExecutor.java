package exec;

import java.util.concurrent.Executor;

/** Stands in for Play services tasks' immediate executor: runs each command on the caller's thread. */
public final class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
