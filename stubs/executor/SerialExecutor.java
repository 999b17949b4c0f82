package executor;

import java.util.ArrayDeque;

/** Stands in for Guava's SequentialExecutor (package-private there): its queue, state and run count. */
public class SerialExecutor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public WorkerState state = WorkerState.IDLE;
    public long runCount;
}
