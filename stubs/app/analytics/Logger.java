package app.analytics;

import android.util.Log;

/**
 * Stands in for the measurement SDK's logger: one channel per level.
 */
public class Logger {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel notice = new LogChannel(Log.INFO);
}
