package tracking;

import app.analytics.AppInfo;
import app.analytics.MeasurementService;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the measurement SDK's client of the measurement service: builds the app's
 * AppInfo, keeps the tasks posted to it (for the service thread) and the service it is bound to.
 */
public class ServiceClient {
    public final String packageName;
    public final List<Runnable> posted = new ArrayList<>();
    public MeasurementService service;

    public ServiceClient(String packageName, MeasurementService service) {
        this.packageName = packageName;
        this.service = service;
    }

    // Stand in for the worker-thread and initialization checks; this client has no thread of its own.
    public void init() {
    }

    public void ensureReady() {
    }

    public AppInfo createSnapshot(boolean forUpload) {
        return new AppInfo(packageName);
    }

    public void post(Runnable task) {
        posted.add(task);
    }
}
