package jobs;

import android.os.Bundle;
import android.os.RemoteException;

import app.analytics.AppInfo;

import tracking.ServiceClient;

/**
 * Stands in for the measurement SDK's merged service runnable in the form the start-up step posts:
 * kind 13 sends the default event parameters to the bound service.
 */
public final class ServiceTask implements Runnable {
    public final ServiceClient client;
    public final AppInfo appInfo;
    public final Bundle bundle;
    public final int kind;

    public ServiceTask(ServiceClient client, AppInfo appInfo, Bundle bundle, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.service == null) {
            return;
        }
        try {
            client.service.setDefaultEventParameters(bundle, appInfo);
        } catch (RemoteException e) {
            client.logger().error.logValue(e, "Failed to send default event parameters to service");
        }
    }
}
