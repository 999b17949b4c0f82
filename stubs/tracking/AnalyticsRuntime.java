package tracking;

import android.content.Context;

import app.analytics.Logger;

import java.util.concurrent.atomic.AtomicInteger;

import time.DefaultClock;

/**
 * Stands in for the measurement SDK's runtime (its parts and start-up state), with only the parts
 * its start-up step and tasks reach.
 */
public class AnalyticsRuntime {
    public final Context context;
    public final Scheduler scheduler = new Scheduler();
    public final Logger logger = new Logger();
    public final DefaultClock clock = new DefaultClock();
    public final Config config;
    public final AtomicInteger startedComponents = new AtomicInteger();
    public int componentCount;
    public final long startTime;
    public String customAppId;
    public boolean initialized;
    public boolean enabled = true;
    public boolean uploadPossible = true;
    public final Utils utils;
    public final Utils triggerUtils;
    public final AppPreferences preferences;
    public final EventTracker tracker;
    public final EventTracker serviceBridge;
    public final SessionTracker sessions;
    public LifecycleComponent lifecycle;
    public AppMetadata metadata;
    public LocalStore localStore;
    public ServiceClient client;

    public AnalyticsRuntime(Context context, Config config, long startTime) {
        this.context = context;
        this.config = config;
        this.startTime = startTime;
        this.utils = new Utils(this);
        this.preferences = new AppPreferences(this);
        this.tracker = new EventTracker(this);
        // The names the registerTrigger runnable reads the utilities and the front end by.
        this.triggerUtils = utils;
        this.serviceBridge = tracker;
        this.sessions = new SessionTracker(this);
    }

    public static void requireComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireHelper(TrackerBase helper) {
        if (helper == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!helper.initialized) {
            throw new IllegalStateException("Component not initialized: " + helper.getClass());
        }
    }

    public static void checkUtils(Utils utils) {
        requireHelper(utils);
    }

    public static void checkBridge(EventTracker bridge) {
        requireHelper(bridge);
    }

    public static void checkLogger(Logger logger) {
        requireComponent(logger);
    }

    public static void requireModule(TrackerBase module) {
        requireComponent(module);
    }

    public AppMetadata appMetadata() {
        requireComponent(metadata);
        return metadata;
    }

    public ServiceClient serviceClient() {
        requireComponent(client);
        return client;
    }

    public boolean canUpload() {
        return uploadPossible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void checkReady() {
        scheduler.checkOnWorkerThread();
    }
}
