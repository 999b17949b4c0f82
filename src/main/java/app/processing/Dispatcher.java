package app.processing;

/**
 * Runs processing work.
 */
public interface Dispatcher {
    /**
     * Takes the work plus a second runnable meant for the failure case.
     */
    void execute(Runnable task, Runnable onFailure);
}
