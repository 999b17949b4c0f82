package app.analytics;

/**
 * Stands in for the measurement SDK's logger under the name the audience filters use: Logger's
 * channels, with the warning channel also as warnings.
 */
public class MeasurementLogger extends Logger {
    public final LogChannel warnings = warning;
}
