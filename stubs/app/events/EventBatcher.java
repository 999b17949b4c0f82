package app.events;

import app.analytics.MeasurementComponent;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the measurement SDK's engagement event batcher: keeps each dispatch it is sent. */
public class EventBatcher {
    public final MeasurementComponent component;
    public final List<Object[]> dispatches = new ArrayList<>();

    public EventBatcher(MeasurementComponent component) {
        this.component = component;
    }

    public void dispatch(long time, boolean flag, boolean otherFlag) {
        dispatches.add(new Object[]{time, flag, otherFlag});
    }
}
