package app.analytics;

import android.content.Context;

import tracking.AnalyticsRuntime;
import tracking.Config;

/** The measurement SDK's runtime under the name the engagement part uses (tracking.AnalyticsRuntime). */
public class AppHost extends AnalyticsRuntime {
    public AppHost(Context context, Config config, long startTime) {
        super(context, config, startTime);
    }
}
