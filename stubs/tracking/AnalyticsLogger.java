package tracking;

import app.analytics.Logger;

/** The measurement SDK's logger (app.analytics.Logger) under the name its runtime's tasks read it by. */
public class AnalyticsLogger extends Logger {
}
