package app.analytics;

import tracking.AnalyticsRuntime;
import tracking.DelayedTask;
import tracking.WorkerComponent;

/** Stands in for the measurement SDK's engagement timer: its delayed task. */
public class EngagementTimer {
    public final MeasurementComponent component;
    public final DelayedTask task;

    public EngagementTimer(MeasurementComponent component) {
        this.component = component;
        this.task = new DelayedTask(new WorkerComponent((AnalyticsRuntime) component.runtime));
    }
}
