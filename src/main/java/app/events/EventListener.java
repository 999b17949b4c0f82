package app.events;

/**
 * A listener registered in a listener list.
 */
public interface EventListener {
}
