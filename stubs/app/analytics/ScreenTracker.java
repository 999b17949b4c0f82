package app.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import tracking.ScreenInfo;
import tracking.Utils;

/** Stands in for the measurement SDK's screen-view logger: keeps each screen_view it logs. */
public class ScreenTracker {
    public final Utils utils;
    public final List<Object[]> screenViews = new ArrayList<>();

    public ScreenTracker(Utils utils) {
        this.utils = utils;
    }

    public void logScreenView(ScreenInfo previous, ScreenInfo current, long time, boolean manual, Bundle params) {
        screenViews.add(new Object[]{previous, current, time, manual, params});
    }

    public Utils getUtils() {
        return utils;
    }
}
