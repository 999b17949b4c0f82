package tracking;

import app.analytics.AppInfo;
import app.analytics.ConditionalProperty;
import app.analytics.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import time.DefaultClock;

/**
 * Stands in for the measurement service's upload controller: its upload parts, pending tasks, the
 * app infos it knows and the conditional properties and uploads it is asked for.
 */
public class ServiceController {
    public final AnalyticsRuntime runtime;
    public List<Runnable> pendingRunnables;
    public UploadBatcher batcher;
    public LocalDatabase database;
    public ConfigSource configSource = new ConfigSource();
    public UploadState uploadState;
    public ReportBuilder reportBuilder;
    public SessionStore sessionStore;
    public ConfigFetcher configFetcher;
    public NetworkMonitor networkMonitor;
    public int componentCount = 6;
    public int startedComponents;
    public boolean initialized;
    public int uploadsScheduled;
    public final Map<String, AppInfo> apps = new HashMap<>();
    public final List<ConditionalProperty> setProperties = new ArrayList<>();
    public final List<ConditionalProperty> removedProperties = new ArrayList<>();

    public ServiceController(AnalyticsRuntime runtime) {
        this.runtime = runtime;
    }

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void ensureInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public Scheduler scheduler() {
        return runtime.scheduler;
    }

    public Config config() {
        return runtime.config;
    }

    public Logger logger() {
        return runtime.logger;
    }

    public DefaultClock clock() {
        return runtime.clock;
    }

    public AppInfo loadAppInfo(String appId) {
        return apps.get(appId);
    }

    public void setConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
        setProperties.add(property);
    }

    public void removeConditionalProperty(ConditionalProperty property, AppInfo appInfo) {
        removedProperties.add(property);
    }

    public void runPendingTasks() {
        List<Runnable> tasks = pendingRunnables;
        pendingRunnables = null;
        if (tasks != null) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    public void scheduleUpload() {
        uploadsScheduled++;
    }
}
