package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;

import account.AccessorProxy;
import account.ResolveResponse;
import api.Entry;
import api.Hub;
import api.Interceptor;
import api.SignInCoordinator;
import api.Waiter;
import app.analytics.ConditionalProperty;
import app.analytics.MeasurementServiceHost;
import app.analytics.MeasurementServiceProxy;
import app.analytics.UserPropertyParcel;
import callbacks.Callback;
import client.Broker;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.InitializationParams;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.common.util.concurrent.Futures;
import compat.ActivityCallbacks;
import compat.ActivityRecreator;
import flags.FeatureGate;
import futures.CompletableTask;
import futures.FutureHolder;
import ipc.ClientState;
import ipc.Request;
import ipc.ServiceAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import results.PendingResult;
import response.Resume;
import signin.Pending;
import status.Result;
import tasks.ContinuationRunner;
import tasks.TaskImpl;
import tracking.AnalyticsRuntime;
import tracking.Config;
import tracking.ConsentType;
import tracking.DelayedTask;
import tracking.DmaConsent;
import tracking.EventTracker;
import tracking.InitParams;
import tracking.MeasurementConnection;
import tracking.ScreenInfo;
import tracking.ServiceBinder;
import tracking.ServiceClient;
import tracking.ServiceController;
import tracking.TriggerUri;
import tracking.WorkerComponent;
import views.ViewState;
import work.Owner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /** Stand-in activity thread: records each stop it is asked for. */
    public static final class ActivityThread {
        public final List<Object> stopped = new ArrayList<>();

        public void performStopActivity(IBinder token, boolean saveState, String reason) {
            if (token == null) {
                throw new RuntimeException("Unable to stop activity");
            }
            stopped.add(token);
        }
    }

    /**
     * The callable runs in the constructor, so the future has already finished with a value, a
     * failure or a cancellation before any task sees it. A future cancelled first ignores run, and
     * get then throws CancellationException.
     */
    static final class Done extends FutureTask<Object> implements PendingResult {
        Done(Object value, Exception failure, boolean cancel) {
            super(() -> {
                if (failure != null) {
                    throw failure;
                }
                return value;
            });
            if (cancel) {
                cancel(false);
            }
            run();
        }
    }

    /**
     * This uses the three-argument constructor. Later kinds use the four-argument one with a
     * trailing 0.
     */
    private static void run(Object payload, Object subject, int kind) {
        new TaskRunnable(payload, subject, kind).run();
    }

    private AnalyticsRuntime runtime(Bundle manifest) {
        // The 1000L here is what later shows up as the first open time.
        AnalyticsRuntime runtime = new AnalyticsRuntime(context, new Config(manifest), 1000L);
        // Kinds that queue service calls need the client set on the runtime first.
        runtime.client = new ServiceClient(runtime);
        return runtime;
    }

    @Test
    public void uiAndLifecycleKinds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = new View(activity);
        activity.setContentView(anchor);
        ViewHolder holder = new ViewHolder();
        List<Object> detached = new ArrayList<>();
        holder.state = new ViewState();
        holder.state.listener = detached::add;
        holder.view = anchor;
        holder.pendingSelection = "open";
        Tab tab = new Tab();
        tab.view = anchor;
        // Kind 0 detaches the holder's state, attaches the tab, stores it as pendingTab and clears
        // pendingSelection.
        new TaskRunnable(tab, holder, 0, 0).run();
        assertEquals(Collections.singletonList(holder.state), detached);
        assertTrue(tab.isAttached());
        assertSame(tab, holder.pendingTab);
        assertNull(holder.pendingSelection);

        Owner owner = new Owner();
        run(owner, null, 1);
        Object worker = owner.helper.worker;
        // A second kind 1 run reuses the first worker and starts it again, which gives 2 starts.
        run(owner, null, 1);
        assertSame(worker, owner.helper.worker);
        assertEquals(2, owner.helper.worker.starts);

        ActivityCallbacks callbacks = new ActivityCallbacks();
        run("token", callbacks, 5);
        assertEquals("token", callbacks.owner);
        List<Activity> created = new ArrayList<>();
        ActivityCallbacks counting = new ActivityCallbacks() {
            @Override
            public void onActivityCreated(Activity created2, Bundle state) {
                created.add(created2);
            }
        };
        context.registerActivityLifecycleCallbacks(counting);
        // Kind 6 takes counting off the application, so the activity created next is not recorded.
        // Only the kind 2 runnable adds an entry.
        run(counting, context, 6);
        Robolectric.buildActivity(Activity.class).create();
        run(null, (Runnable) () -> created.add(null), 2);
        assertEquals(Collections.singletonList(null), created);

        ActivityThread thread = new ActivityThread();
        // Kind 7 calls the stop method found here by reflection. A null token neither throws out
        // of run nor gets recorded.
        ActivityRecreator.stopWithTag = ActivityThread.class.getMethod("performStopActivity", IBinder.class, boolean.class, String.class);
        IBinder token = new Binder();
        run(token, thread, 7);
        run(null, thread, 7);
        assertEquals(Collections.singletonList(token), thread.stopped);

        androidx.fragment.app.v0_2 ops = new androidx.fragment.app.v0_2();
        // Running kind 8 with nothing in b does not count as a flush. After one op is added,
        // exactly one flush is counted.
        run(null, ops, 8);
        ops.b.add("op");
        run(null, ops, 8);
        assertEquals(1, ops.flushes);
    }

    @Test
    public void futureKinds() throws Exception {
        List<Object> outcomes = new ArrayList<>();
        Callback callback = new Callback() {
            public void onSuccess(Object result) {
                outcomes.add(result);
            }

            public void onFailure(Throwable t) {
                outcomes.add(t);
            }
        };
        IllegalStateException cause = new IllegalStateException("bad");
        CompletableTask task = new CompletableTask(callback, null);
        // Success passes the value and failure passes the original cause. Cancellation reaches
        // neither callback and only marks the task canceled.
        run(task, new Done("value", null, false), 3);
        run(task, new Done(null, cause, false), 3);
        run(task, new Done(null, null, true), 3);
        assertEquals(Arrays.asList("value", cause), outcomes);
        assertTrue(task.canceled);

        FutureHolder holder = new FutureHolder();
        run(holder, Futures.immediateFuture("done"), 4);
        assertEquals("done", holder.get());
        FutureHolder failed = new FutureHolder();
        run(failed, Futures.immediateFailedFuture(cause), 4);
        // get wraps the stored failure, and its cause is the same exception instance.
        assertSame(cause, assertThrows(Exception.class, failed::get).getCause());
    }

    @Test
    public void playServicesConnectionKinds() throws Exception {
        ClientState state = new ClientState(Executors.newSingleThreadScheduledExecutor());
        // A binder installs a ServiceAdapter. A null binder records "0: Null service connection"
        // and one cleanup.
        run(new Messenger(new Handler(Looper.getMainLooper())).getBinder(), state, 9);
        assertTrue(state.service instanceof ServiceAdapter);
        run(null, state, 9);
        Request request = new Request(5);
        state.pending.put(5, request);
        run(request, state, 10);
        // Timing out the same request twice leaves the timeout error on it and adds nothing to
        // failures.
        run(request, state, 10);
        assertEquals("Timed out waiting for response", request.error.getMessage());
        assertEquals(Arrays.asList("0: Null service connection"), state.failures);
        assertEquals(1, state.cleanups);

        Hub hub = new Hub();
        Entry entry = new Entry();
        api.ApiKey key = new api.ApiKey();
        hub.clients.put(key, entry);
        Set<String> scopes = Collections.singleton("email");
        Broker broker = new Broker(scopes, false);
        Pending pending = new Pending(hub, key, broker);
        // Code 0 sends a service request with a null first element and the scopes. Code 8 records
        // a failure with that code on the hub entry.
        run(pending, new Result(0), 11);
        run(pending, new Result(8), 11);
        assertArrayEquals(new Object[]{null, scopes}, broker.serviceRequests.get(0));
        assertEquals(8, entry.failures.get(0).code);

        List<Object> notified = new ArrayList<>();
        run((api.Notifier) notified::add, new Waiter("listener"), 12);
        assertEquals(Collections.singletonList("listener"), notified);

        Broker signIn = new Broker(scopes, true);
        Pending connection = new Pending(hub, key, new Broker(scopes, true));
        connection.started = true;
        SignInCoordinator coordinator = new SignInCoordinator(connection, scopes, signIn);
        // A successful resume sends a request carrying an AccessorProxy, and code 4 is recorded on
        // the connection. The sign-in broker is disconnected in both cases.
        run(coordinator, new Resume(new Result(0), new ResolveResponse(new Result(0), new Binder())), 13);
        run(coordinator, new Resume(new Result(4), null), 13);
        assertTrue(((Broker) connection.broker).serviceRequests.get(0)[0] instanceof AccessorProxy);
        assertEquals(4, connection.failures.get(0).code);
        assertEquals(2, signIn.disconnects.size());
    }

    @Test
    public void measurementTaskKinds() throws Exception {
        AnalyticsRuntime runtime = runtime(new Bundle());
        DelayedTask delayed = new DelayedTask(new WorkerComponent(runtime));
        delayed.scheduledAt = 5L;
        // Three runs, two with the gate off and one with it on, give one firing and one repost of
        // the same runnable. The gate is static, so it is reset for other tests.
        delayed.runnable.run();
        delayed.runnable.run();
        FeatureGate.active = true;
        delayed.runnable.run();
        FeatureGate.active = false;
        assertEquals(1, delayed.fired);
        assertEquals(Collections.singletonList(delayed.runnable), runtime.scheduler.posted);

        ServiceController controller = new ServiceController(runtime);
        controller.initialized = true;
        controller.apps.put("shop", new app.analytics.AppInfo("shop"));
        // These two properties differ only in the value: "5" is stored as a set and null as a
        // removal.
        ConditionalProperty set = new ConditionalProperty("shop", "app", new UserPropertyParcel("level", "app", 1L, "5"), 1L, false, null, null, 0L, null, 0L, null);
        ConditionalProperty removed = new ConditionalProperty("shop", "app", new UserPropertyParcel("level", "app", 1L, null), 1L, false, null, null, 0L, null, 0L, null);
        run(new ServiceBinder(controller), set, 17);
        run(new ServiceBinder(controller), removed, 17);
        assertEquals(Arrays.asList(set), controller.setProperties);
        assertEquals(Arrays.asList(removed), controller.removedProperties);
        List<String> ran = new ArrayList<>();
        // The two-argument constructor runs the given runnable directly.
        new TaskRunnable(controller, () -> ran.add("queued")).run();
        assertEquals(Collections.singletonList("queued"), ran);

        EventTracker tracker = runtime.tracker;
        // The stored timestamp for suffix 1 is 100. Trigger a (50, group 1) is dropped, b (150) is
        // kept, and c, in group 2, is kept regardless.
        runtime.preferences.sharedPreferences().edit().putLong("trigger_uri_timestamp.1", 100L).apply();
        TriggerUri newer = new TriggerUri("b", 150L, 1);
        TriggerUri other = new TriggerUri("c", 10L, 2);
        run(Arrays.asList(new TriggerUri("a", 50L, 1), newer, other), tracker, 18);
        assertEquals(Arrays.asList(newer, other), tracker.flushedTriggers);

        runtime.metadata = new tracking.AppMetadata(runtime);
        // Only one of the three runs causes a reset, so repeating a value does not cause one.
        run("first", tracker, 19);
        run("first", tracker, 19);
        run("second", tracker, 19);
        assertEquals(1, runtime.metadata.resets);

        BundleReceiver receiver = new BundleReceiver();
        runtime.utils.initialized = true;
        // With session id 42 and recent activity, the receiver gets a bundle with r = 42. Once
        // analytics storage is denied, it gets null.
        runtime.preferences.sessionId.set(42L);
        runtime.preferences.lastActive.set(System.currentTimeMillis());
        new TaskRunnable(receiver, tracker, 20, 0).run();
        runtime.preferences.saveConsent(new tracking.ConsentSettings(new java.util.EnumMap<>(Collections.singletonMap(ConsentType.ANALYTICS_STORAGE, tracking.ConsentStatus.DENIED)), 30));
        new TaskRunnable(receiver, tracker, 20, 0).run();
        assertEquals(42L, receiver.received.get(0).getLong("r"));
        assertNull(receiver.received.get(1));

        new TaskRunnable(Boolean.FALSE, tracker, 21, 0).run();
        assertEquals(Boolean.FALSE, tracker.measurementEnabled);

        runtime.client.initialize();
        // The second call leaves the stored "30;GRANTED" in place and queues nothing more on the
        // client.
        new TaskRunnable(new DmaConsent(true, 30, null, null), tracker, 22, 0).run();
        new TaskRunnable(new DmaConsent(false, 40, null, null), tracker, 22, 0).run();
        assertEquals("30;GRANTED", runtime.preferences.sharedPreferences().getString("dma_consent_settings", null));
        assertEquals(1, runtime.client.queued.size());

        AppMeasurementDynamiteService dynamite = new AppMeasurementDynamiteService(runtime);
        tracker.initialize();
        Interceptor first = new Interceptor() { };
        new TaskRunnable(first, dynamite, 23, 0).run();
        // Setting a different interceptor while one is set throws IllegalStateException. Passing
        // null clears it.
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(new Interceptor() { }, dynamite, 23, 0).run());
        new TaskRunnable(null, dynamite, 23, 0).run();
        assertNull(tracker.interceptor);
    }

    @Test
    public void serviceClientKinds() throws Exception {
        AnalyticsRuntime runtime = runtime(new Bundle());
        ServiceClient client = runtime.client;
        MeasurementServiceHost host = new MeasurementServiceHost();
        client.service = new MeasurementServiceProxy(host);
        run(client, new ScreenInfo(7L, "Main", "home"), 24);
        run(client, null, 24);
        String pkg = context.getPackageName();
        // The host receives the third ScreenInfo argument before the second. A null ScreenInfo
        // sends 0 and two nulls, and both calls count as activity.
        assertEquals(Arrays.asList(10, 7L, "home", "Main", pkg), host.calls.get(0));
        assertEquals(Arrays.asList(10, 0L, null, null, pkg), host.calls.get(1));
        assertEquals(2, client.activity);

        MeasurementConnection connection = new MeasurementConnection(client);
        run(connection, new android.content.ComponentName("a", "b"), 25);
        // A second connection to the same component leaves the service null and the connect count
        // at 1.
        run(connection, new android.content.ComponentName("a", "b"), 25);
        assertNull(client.service);
        assertEquals(1, client.connects);
    }

    @Test
    public void uploadStartUpBuildsPartsOnce() {
        AnalyticsRuntime runtime = runtime(new Bundle());
        ServiceController controller = new ServiceController(runtime);
        // The first-run time is written once and kept, while an upload is scheduled on every run.
        new TaskRunnable(null, controller, 27, 0).run();
        long firstRun = controller.uploadState.firstRunTime.get();
        new TaskRunnable(null, controller, 27, 0).run();
        assertTrue(controller.initialized && firstRun > 0L);
        assertEquals(firstRun, controller.uploadState.firstRunTime.get());
        assertEquals(2, controller.uploadsScheduled);
    }

    @Test
    public void analyticsStartUpConsentAndAppIdChange() {
        Bundle manifest = new Bundle();
        manifest.putBoolean("google_analytics_default_allow_ad_storage", true);
        manifest.putBoolean("google_analytics_default_allow_ad_user_data", true);
        manifest.putString("google_app_id", "new");
        InitParams params = new InitParams(3L, new InitializationParams("app", new Bundle()));
        AnalyticsRuntime runtime = runtime(manifest);
        // The manifest defaults give consent source -10 and granted ad storage. A second start on
        // the same runtime throws.
        new TaskRunnable(params, runtime, 16, 0).run();
        android.content.SharedPreferences prefs = runtime.preferences.sharedPreferences();
        assertEquals(-10, prefs.getInt("consent_source", 100));
        assertEquals("GRANTED", prefs.getString("consent_AD_STORAGE", null));
        assertTrue(prefs.getString("dma_consent_settings", "").startsWith("-10;GRANTED"));
        assertEquals(1000L, runtime.preferences.firstOpenTime.get());
        assertTrue(runtime.initialized);
        assertThrows(IllegalStateException.class, () -> new TaskRunnable(params, runtime, 16, 0).run());

        // When the stored app id differs from the manifest's, a fresh runtime clears preferences
        // but keeps measurement_enabled, and then stores the new id.
        prefs.edit().putString("gmp_app_id", "old").putBoolean("measurement_enabled", false).putString("other", "x").apply();
        new TaskRunnable(params, runtime(manifest), 16, 0).run();
        assertEquals(false, prefs.getBoolean("measurement_enabled", true));
        assertNull(prefs.getString("other", null));
        assertEquals("new", prefs.getString("gmp_app_id", null));
    }

    @Test
    public void continuationKinds() {
        TaskImpl source = new TaskImpl();
        source.setResult(2);
        // Kind 28 maps the source result, so 2 becomes 20. An ExecutionFailure is unwrapped so
        // that its cause becomes the exception.
        ContinuationRunner mapped = new ContinuationRunner(t -> (Integer) ((TaskImpl) t).result * 10, new TaskImpl());
        run(mapped, source, 28);
        assertEquals(20, mapped.result.result);
        ContinuationRunner failing = new ContinuationRunner(t -> {
            throw new tasks.ExecutionFailure(new IllegalStateException("x"));
        }, new TaskImpl());
        run(failing, source, 28);
        assertTrue(failing.result.exception instanceof IllegalStateException);

        TaskImpl next = new TaskImpl();
        ContinuationRunner chained = new ContinuationRunner(t -> next, new TaskImpl());
        // Kind 29 follows the task returned by the continuation, so cancelling next cancels the
        // result. A null task fails with NullPointerException.
        run(chained, source, 29);
        next.cancel();
        assertTrue(chained.result.canceled);
        ContinuationRunner nothing = new ContinuationRunner(t -> null, new TaskImpl());
        run(nothing, source, 29);
        assertTrue(nothing.result.exception instanceof NullPointerException);
    }
}
