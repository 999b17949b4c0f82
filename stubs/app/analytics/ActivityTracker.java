package app.analytics;

import java.util.ArrayList;
import java.util.List;

import tracking.ServiceClient;

/** Stands in for the measurement SDK's screen tracker: the screen pending a report, the reports it gets, its client. */
public class ActivityTracker {
    public final ServiceClient client;
    public ActivityInfo pendingInfo;
    public final List<Object[]> reports = new ArrayList<>();

    public ActivityTracker(ServiceClient client) {
        this.client = client;
    }

    public void report(ActivityInfo info, boolean entering, long time) {
        reports.add(new Object[]{info, entering, time});
    }

    public ServiceClient getServiceClient() {
        return client;
    }
}
