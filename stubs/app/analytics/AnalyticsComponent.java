package app.analytics;

/** Stands in for the measurement SDK component that owns the screen state holder. */
public class AnalyticsComponent {
    public final AnalyticsService service;

    public AnalyticsComponent(AnalyticsService service) {
        this.service = service;
    }
}
