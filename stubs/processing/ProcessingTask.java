package processing;

import persistence.EventStore;
import scheduling.EventScheduler;
import transport.TransportContext;
import transport.TransportEvent;

/** Kind 2: datatransport's persist step: the event is stored for its context. */
public final class ProcessingTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportContext context;
    public final TransportEvent event;
    public final int kind;

    public ProcessingTask(EventScheduler scheduler, TransportContext context, TransportEvent event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((EventStore) scheduler.guard).persisted.add(event);
    }
}
