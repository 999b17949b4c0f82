package app.analytics;

import tracking.AnalyticsRuntime;
import tracking.EventTracker;

/** The measurement SDK's event tracker under the name the consent task uses (tracking.EventTracker). */
public class AnalyticsManager extends EventTracker {
    public AnalyticsManager(AnalyticsRuntime runtime) {
        super(runtime);
    }
}
