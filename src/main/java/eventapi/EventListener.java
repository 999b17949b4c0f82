package eventapi;

import eventdata.Event;

/**
 * Handles an event.
 */
public interface EventListener {
    void handle(Event event);
}
