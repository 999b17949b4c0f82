package executor;

/** Guava SequentialExecutor's worker states, as far as the drain loop uses them. */
public enum WorkerState {
    IDLE,
    RUNNING
}
