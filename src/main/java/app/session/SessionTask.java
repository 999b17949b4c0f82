package app.session;

/** A session task that handles an integer argument handed to it later. */
public interface SessionTask {
    /**
     * The argument arrives after the task has been built.
     */
    void handle(int argument);
}
