package jobs;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.analytics.AppInfo;

import java.util.concurrent.atomic.AtomicReference;

import tracking.ServiceClient;

/**
 * Stands in for the measurement SDK's merged service-query runnable; kind 5 asks the bound
 * service for the app's events for the bundle, puts them into the reference and wakes its waiter.
 */
public final class QueryTask implements Runnable {
    public final ServiceClient session;
    public final AtomicReference resultRef;
    public final AppInfo appInfo;
    public final Bundle bundle;
    public final int kind;

    public QueryTask(ServiceClient session, AtomicReference ref, AppInfo appInfo, Bundle bundle, int kind) {
        this.session = session;
        this.resultRef = ref;
        this.appInfo = appInfo;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        synchronized (resultRef) {
            try {
                resultRef.set(session.service.getEventsForBundle(bundle, appInfo));
            } catch (RemoteException e) {
                Log.e("FA", "Failed to get trigger URIs; remote exception", e);
            } finally {
                resultRef.notify();
            }
        }
    }
}
