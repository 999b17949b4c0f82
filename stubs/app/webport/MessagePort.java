package app.webport;

import java.lang.reflect.InvocationHandler;

/**
 * Stands in for androidx.webkit's WebMessagePortImpl: the provider's port handle.
 */
public final class MessagePort {
    public final InvocationHandler handler;

    public MessagePort(InvocationHandler handler) {
        this.handler = handler;
    }
}
