/*
 * Holds one SessionTask in a final field set at construction.
 */
package app.session;

public final class TaskHolder
{
    public final SessionTask task;

    public TaskHolder(SessionTask task) {
        this.task = task;
    }
}
