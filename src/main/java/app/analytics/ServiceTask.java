/*
 * Runnable that carries one of two deferred jobs, chosen by kind: applying a consent bundle
 * through an EventTracker, or reporting an activity through an ActivityTracker. Each constructor
 * fixes kind and fills the shared target, payload and timestamp fields, and run casts them back
 * according to kind.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;
import app.tasks.TaskRunnable;
import tracking.EventTracker;
import tracking.ServiceClient;

public final class ServiceTask implements Runnable {
    // 0: apply a consent bundle, 1: report a tracked activity
    public final int kind;
    public final Object target;
    public final Object payload;
    public final long timestamp;

    /**
     * The roles swap here: target holds the ActivityInfo and payload the tracker, whereas the
     * consent constructor stores the tracker in target.
     */
    public ServiceTask(ActivityTracker tracker, ActivityInfo info, long time) {
        kind = 1;
        this.target = info;
        this.timestamp = time;
        this.payload = tracker;
    }

    public ServiceTask(EventTracker manager, Bundle bundle, long time) {
        kind = 0;
        this.target = manager;
        this.payload = bundle;
        this.timestamp = time;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EventTracker manager = (EventTracker) this.target;
                Bundle bundle = (Bundle) this.payload;
                long time = this.timestamp;
                // The bundle's consent is applied only when the identity has no google app id
                // (null or empty); otherwise the bundle is just logged and skipped.
                if (TextUtils.isEmpty(manager.getIdentity().getGoogleAppId())) {
                    manager.applyConsent(bundle, 0, time);
                    return;
                } else {
                    manager.getLogger().debug.log("Using developer consent only; google app id found");
                    return;
                }
            // Every kind other than 0 is handled as an activity report, followed by clearing
            // pendingInfo and posting a task to the service client.
            default:
                ((ActivityTracker) this.payload).report((ActivityInfo) this.target, false, this.timestamp);
                ActivityTracker tracker = (ActivityTracker) this.payload;
                tracker.pendingInfo = null;
                ServiceClient client = tracker.getServiceClient();
                client.checkThread();
                client.checkInitialized();
                client.post(new TaskRunnable(client, null, 24));
                return;
        }
    }
}
