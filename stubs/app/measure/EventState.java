package app.measure;

import com.google.android.gms.internal.measurement.c_2;

/** The event that measurement rules edit. */
public class EventState {
    public c_2 event;

    public EventState(c_2 event) {
        this.event = event;
    }
}
