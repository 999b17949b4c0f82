package tasks;

/** Stands in for Play services' Continuation. */
public interface Continuation {
    Object then(TaskHandle task) throws Exception;
}
