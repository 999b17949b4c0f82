package app.analytics;

import tracking.ScreenInfo;

/** The measurement SDK's screen record under the name the screen tracker uses (tracking.ScreenInfo). */
public class ActivityInfo extends ScreenInfo {
    public ActivityInfo(long id, String className, String name) {
        super(id, className, name);
    }
}
