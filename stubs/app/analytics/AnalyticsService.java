package app.analytics;

import tracking.Scheduler;
import tracking.ScreenInfo;

/** Stands in for the measurement SDK's screen state holder: current screen and its key, on the worker. */
public class AnalyticsService {
    public final Scheduler scheduler;
    public String currentScreenKey;
    public ScreenInfo currentScreen;

    public AnalyticsService(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }
}
