package listeners;

import audio.AudioSinkListener;

/**
 * Hands renderer events to a listener on the listener's handler; without a handler nothing is
 * dispatched.
 */
public final class EventDispatcher {
    public final Object handler;
    public final AudioSinkListener listener;

    /**
     * Neither argument is checked; a null handler is stored and later means no dispatch.
     */
    public EventDispatcher(Object handler, AudioSinkListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
