package tracking;

import android.os.RemoteException;

import app.analytics.AppInfo;
import app.analytics.Logger;
import app.analytics.MeasurementService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands in for the measurement SDK's client of the measurement service: builds the app's
 * AppInfo, keeps the tasks posted to it (for the service thread), the service it is bound to (and
 * the one it binds to on connect) and the DMA consents it sends directly.
 */
public class ServiceClient extends TrackerBase {
    public final String packageName;
    public final List<Runnable> posted = new ArrayList<>();
    public final List<Runnable> queued = new ArrayList<>();
    public final List<Boolean> dmaSends = new ArrayList<>();
    public MeasurementService service;
    public MeasurementService available;
    public boolean remote;
    public int connects;
    public int disconnects;
    public int activity;
    private final Logger ownLogger = new Logger();

    public ServiceClient(String packageName, MeasurementService service) {
        super(null);
        this.packageName = packageName;
        this.service = service;
    }

    public ServiceClient(AnalyticsRuntime runtime) {
        super(runtime);
        this.packageName = runtime.context.getPackageName();
    }

    // Stand in for the worker-thread and initialization checks; this client has no thread of its own.
    public void init() {
    }

    public void ensureReady() {
    }

    @Override
    public void checkOnWorkerThread() {
        if (runtime != null) {
            super.checkOnWorkerThread();
        }
    }

    public void checkThread() {
        checkOnWorkerThread();
    }

    @Override
    public void checkInitialized() {
        if (runtime != null) {
            super.checkInitialized();
        }
    }

    @Override
    public Logger logger() {
        return runtime == null ? ownLogger : super.logger();
    }

    public AppInfo createSnapshot(boolean forUpload) {
        return new AppInfo(packageName);
    }

    public AppInfo buildAppInfo(boolean forUpload) {
        return createSnapshot(forUpload);
    }

    // The app metadata component the service call is made for.
    public AppMetadata createMetadata(boolean forUpload) {
        return appMetadata();
    }

    public void runWhenConnected(Runnable task) {
        enqueue(task);
    }

    public void post(Runnable task) {
        posted.add(task);
    }

    // Runs the task at once when bound; otherwise it waits for the connection.
    public void enqueue(Runnable task) {
        if (service != null) {
            task.run();
        } else {
            queued.add(task);
        }
    }

    public boolean isRemote() {
        return remote;
    }

    public void recordActivity() {
        activity++;
    }

    public void sendDmaConsent(boolean queued) {
        dmaSends.add(queued);
    }

    public void disconnect() {
        disconnects++;
        service = null;
    }

    // Binds to the available service if not bound; queued tasks then run.
    public void connectIfNeeded() {
        if (service != null) {
            return;
        }
        connects++;
        service = available;
        if (service != null) {
            List<Runnable> tasks = new ArrayList<>(queued);
            queued.clear();
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    public void requestAppInstanceId(AtomicReference reference) {
        enqueue(() -> {
            try {
                reference.set(service.getAppInstanceId(buildAppInfo(false)));
            } catch (RemoteException e) {
                logger().error.logValue(e, "Failed to get app instance id");
            }
        });
    }
}
