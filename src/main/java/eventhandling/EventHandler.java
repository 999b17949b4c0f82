package eventhandling;

import eventdata.Event;

/**
 * Handles an event.
 */
public interface EventHandler {
    void handle(Event event);
}
