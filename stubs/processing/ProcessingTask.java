package processing;

import android.content.ContentValues;

import persistence.EventStore;
import scheduling.EventScheduler;
import transport.TransportContext;
import transport.TransportEvent;

/** Kind 2: datatransport's persist step: the event is stored in the events table for its context. */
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

    /**
     * Unlike datatransport, this stores no payload, uptime or context id.
     */
    @Override
    public void run() {
        EventStore store = (EventStore) scheduler.guard;
        ContentValues values = new ContentValues();
        values.put("backend_name", context.backendName);
        values.put("transport_name", event.name);
        values.put("timestamp_ms", ((timing.TimeSource) store.wallClock).now());
        store.database().insert("events", null, values);
    }
}
