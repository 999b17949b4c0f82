package delivery;

import backends.TransportBackend;
import transport.TransportEvent;

/** Stands in for a datatransport backend that decorates events before they are stored. */
public interface EventBackend extends TransportBackend {
    TransportEvent decorate(TransportEvent event);
}
