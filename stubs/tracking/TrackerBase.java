package tracking;

import android.content.Context;

import app.analytics.Logger;

import time.DefaultClock;

/**
 * Stands in for the measurement SDK's runtime component base: the runtime it belongs to, whether
 * it was set up, and the runtime's parts it reaches through.
 */
public class TrackerBase {
    public final Object runtime;
    public boolean initialized;
    public boolean prepared;

    public TrackerBase(Object runtime) {
        this.runtime = runtime;
    }

    private AnalyticsRuntime owner() {
        return (AnalyticsRuntime) runtime;
    }

    // The early set-up step: counted as started, but initialized stays for the runtime's own step.
    public void initialize() {
        if (prepared) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        owner().startedComponents.incrementAndGet();
        prepared = true;
    }

    public void onInitialize() {
    }

    public void checkInitialized() {
        if (!initialized && !prepared) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        owner().scheduler.checkOnWorkerThread();
    }

    public Logger logger() {
        return owner().logger;
    }

    public AppPreferences prefs() {
        return owner().preferences;
    }

    public DefaultClock clock() {
        return owner().clock;
    }

    public Context context() {
        return owner().context;
    }

    public Utils utils() {
        return owner().utils;
    }

    public AppMetadata appMetadata() {
        return owner().metadata;
    }

    public ServiceClient serviceClient() {
        return owner().client;
    }

    public Scheduler scheduler() {
        return owner().scheduler;
    }

    // The names the app-backgrounded runnable reaches the runtime's parts by.
    public Logger getLogger() {
        return owner().logger;
    }

    public Config getConfig() {
        return owner().config;
    }

    public AppPreferences getStorage() {
        return prefs();
    }

    public EventTracker getServiceBridge() {
        return owner().serviceBridge;
    }

    public ServiceClient getServiceClient() {
        return serviceClient();
    }

    public Utils getUtils() {
        return utils();
    }
}
