/*
 * Packs many unrelated units of deferred work into one Runnable: the int kind chosen at
 * construction selects the branch that run() executes. The two Object fields, subject and payload,
 * carry that branch's inputs and are cast to whatever types the branch expects. The branches cover
 * task and future completion, message-based service connections and request timeouts, API
 * connection and sign-in results, and activity and view housekeeping. They also cover the
 * measurement runtime's startup, consent, session, trigger and upload work. Callers must pair each
 * kind with objects of the matching types, or the casts in run() throw ClassCastException. Only
 * kind 4 changes what toString returns.
 */
package app.tasks;

import account.Accessor;
import account.AccessorProxy;
import account.ResolveResponse;
import api.ApiCallbacks;
import api.ApiKey;
import api.Entry;
import api.Hub;
import api.Interceptor;
import api.Notifier;
import api.SignInCoordinator;
import api.Waiter;
import callbacks.Callback;
import com.google.android.gms.common.internal.Preconditions;
import client.Broker;
import compat.ActivityCallbacks;
import compat.ActivityRecreator;
import consent.ConsentMigrator;
import content.ReceiverCompat;
import errors.ApiError;
import exec.ImmediateExecutor;
import flags.FeatureGate;
import futures.CompletableTask;
import futures.Completer;
import futures.FutureHolder;
import futures.Futures;
import ipc.ClientState;
import ipc.ReplyTask;
import ipc.Request;
import ipc.ServiceAdapter;
import jobs.ServiceTask;
import pkg.PackageCheck;
import prefs.StringPreference;
import receivers.TriggerReceiver;
import response.Resume;
import results.PendingResult;
import signin.Pending;
import status.Result;
import tasks.CancelListener;
import tasks.CanceledListenerEntry;
import tasks.ContinuationRunner;
import tasks.ExecutionFailure;
import tasks.TaskExecutors;
import tasks.TaskHandle;
import tasks.TaskImpl;
import time.DefaultClock;
import tracking.AnalyticsRuntime;
import app.analytics.AppInfo;
import tracking.AppMetadata;
import tracking.AppPreferences;
import app.analytics.ConditionalProperty;
import tracking.Config;
import tracking.ConfigFetcher;
import tracking.ConfigSource;
import tracking.ConsentSettings;
import tracking.ConsentStatus;
import tracking.ConsentTask;
import tracking.ConsentType;
import tracking.DelayedTask;
import tracking.DmaConsent;
import tracking.EventTracker;
import app.analytics.FlagValue;
import tracking.Flags;
import tracking.InitParams;
import tracking.LifecycleComponent;
import tracking.LocalDatabase;
import tracking.LocalStore;
import app.analytics.LogChannel;
import app.analytics.Logger;
import tracking.LongPreference;
import tracking.MeasurementConnection;
import app.analytics.MeasurementService;
import tracking.NetworkMonitor;
import tracking.ReportBuilder;
import tracking.Scheduler;
import tracking.ScreenInfo;
import tracking.ServiceBinder;
import tracking.ServiceClient;
import tracking.SessionComponent;
import tracking.ServiceController;
import tracking.SessionStore;
import tracking.SessionTracker;
import tracking.TcfTask;
import tracking.TrackerBase;
import tracking.TriggerTask;
import tracking.TriggerUri;
import tracking.UploadBatcher;
import tracking.UploadState;
import tracking.Utils;
import tracking.WorkerComponent;
import views.StateListener;
import views.TabBase;
import views.ViewState;
import work.Helper;
import work.Owner;
import work.Worker;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;


import com.google.android.gms.internal.measurement.U4_2;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.internal.measurement.InitializationParams;
import com.google.android.gms.internal.measurement.TcfPreferenceListener;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * First input of the selected branch; its runtime type depends on kind, for example a
     * ClientState for kinds 9 and 10, an InitParams for 16, or the antecedent TaskHandle for 28
     * and the default branch.
     */
    public final Object subject;
    /**
     * Second input of the selected branch, for example the IBinder for kind 9, the
     * AnalyticsRuntime for 16, or the ContinuationRunner whose result receives the outcome for 28
     * and the default branch.
     */
    public final Object payload;

    /**
     * Fixes kind 26: the runnable is later appended to the controller's pendingRunnables list and
     * drained on the worker thread, instead of being run directly here.
     */
    public TaskRunnable(ServiceController controller, Runnable runnable) {
        this.kind = 26;
        this.subject = controller;
        this.payload = runnable;
    }

    /**
     * Takes payload before subject, the reverse of the four-argument constructor, so callers must
     * match argument order to the overload they use or the two values end up swapped.
     */
    public TaskRunnable(Object payload, Object subject, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.subject = subject;
    }

    /**
     * The trailing int is never read; it only gives this subject-first overload a signature
     * distinct from the three-argument payload-first constructor.
     */
    public TaskRunnable(Object subject, Object payload, int kind, int ignored) {
        this.kind = kind;
        this.subject = subject;
        this.payload = payload;
    }

    /**
     * Kind 0. Detaches the holder's current state listener, then records this tab as the holder's
     * pendingTab only when the holder's view is attached to a window, and always clears
     * pendingSelection on the way out.
     */
    private void attachPendingView() {
        ViewState state = ((ViewHolder) this.payload).state;
        // The listener hears onDetach before any new tab is recorded, so it sees the old state
        // first; a null state or null listener skips the notification.
        if (state != null) {
            StateListener listener = state.listener;
            if (listener != null) {
                listener.onDetach(state);
            }
        }
        View view = (View) ((ViewHolder) this.payload).view;
        // A null view or one without a window token leaves pendingTab unchanged; only
        // pendingSelection is cleared below.
        if (view != null && view.getWindowToken() != null) {
            TabBase tab = (Tab) this.subject;
            // An already attached tab is recorded as is. An unattached tab is first selected with
            // select(0, 0, false, false), and only if it has a view; with no view nothing is
            // recorded.
            if (!tab.isAttached()) {
                if (tab.view != null) {
                    tab.select(0, 0, false, false);
                    ((ViewHolder) this.payload).pendingTab = (Tab) this.subject;
                }
            } else {
                ((ViewHolder) this.payload).pendingTab = (Tab) this.subject;
            }
        }
        ((ViewHolder) this.payload).pendingSelection = null;
    }

    /**
     * Kind 3. Blocks on the PendingResult in subject and routes the outcome to the completer's
     * callback: a value goes to onSuccess, an ExecutionException's cause goes to onFailure, and
     * cancellation cancels the completer without interrupting.
     */
    private void deliverResult() {
        try {
            Completer completer = (CompletableTask) this.payload;
            // awaitResult waits for completion, so this must run where blocking is acceptable; any
            // exception other than the two caught below propagates after the finally block.
            Object result = Futures.awaitResult((PendingResult) this.subject);
            Callback callback = completer.subject;
            // A null callback silently drops the outcome; currentFuture is still cleared by the
            // finally block.
            if (callback != null) {
                callback.onSuccess(result);
            }
        } catch (CancellationException cancellationException) {
            ((CompletableTask) this.payload).cancel(false);
        } catch (ExecutionException executionException) {
            // The CompletableTask is read through its Completer supertype, whose subject field
            // holds the callback.
            Completer completer = (CompletableTask) this.payload;
            Throwable cause = executionException.getCause();
            Callback callback = completer.subject;
            if (callback != null) {
                callback.onFailure(cause);
            }
        } finally {
            ((CompletableTask) this.payload).currentFuture = null;
        }
    }

    /**
     * Kind 4. Copies the outcome of an already finished Future in subject into the FutureHolder in
     * payload, either as a value or as an exception.
     */
    private void completeFuture() {
        Object value;
        try {
            // getDone expects the future to be complete already, so the holder is updated without
            // waiting.
            value = Futures.getDone((Future) this.subject);
        } catch (ExecutionException executionException) {
            Throwable cause = executionException.getCause();
            // An ExecutionException with no cause is stored itself, so the holder never receives a
            // null exception.
            if (cause == null) {
                ((FutureHolder) this.payload).setException(executionException);
            } else {
                ((FutureHolder) this.payload).setException(cause);
            }
            return;
        } catch (RuntimeException | Error failure) {
            ((FutureHolder) this.payload).setException(failure);
            // Runtime failures and Errors from reading the future become the holder's exception
            // rather than escaping from run().
            return;
        }
        ((FutureHolder) this.payload).set(value);
    }

    /**
     * Kind 7. Calls a reflectively looked-up stop method on subject with payload, FALSE and, when
     * the tagged variant exists, a tag string; otherwise it uses the untagged variant.
     */
    private void stopActivity() {
        try {
            Method stopWithTag = ActivityRecreator.stopWithTag;
            if (stopWithTag != null) {
                stopWithTag.invoke(this.subject, this.payload, Boolean.FALSE, "AppCompat recreation");
            } else {
                ActivityRecreator.stopWithoutTag.invoke(this.subject, this.payload, Boolean.FALSE);
            }
        } catch (RuntimeException runtimeException) {
            // Only an exception of exactly class RuntimeException whose message starts with
            // "Unable to stop" is rethrown. RuntimeException subclasses are dropped without
            // logging, and any other Throwable, such as a reflective invocation failure, is only
            // logged.
            if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null
                    && runtimeException.getMessage().startsWith("Unable to stop")) {
                throw runtimeException;
            }
        } catch (Throwable e) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
        }
    }

    /**
     * Kind 9. Handles a service connection for the messenger client: it wraps the binder, marks
     * the client connected and queues a ReplyTask. Every state change happens while holding the
     * ClientState monitor.
     */
    private final void onServiceConnected() {
        ClientState clientState = (ClientState) this.subject;
        IBinder iBinder = (IBinder) this.payload;
        synchronized (clientState) {
            // A null binder skips wrapping and fails the client with "Null service connection".
            if (iBinder != null) {
                try {
                    // Constructing the adapter can throw RemoteException; the client is then
                    // failed with that message and state stays unchanged.
                    clientState.service = new ServiceAdapter(iBinder);
                } catch (RemoteException remoteException) {
                    clientState.fail(0, remoteException.getMessage());
                    return;
                }
                // State is set to 2 before the ReplyTask is submitted, and executor submission
                // happens-before the task runs, so the task sees the new state and the adapter.
                clientState.state = 2;
                ((ScheduledExecutorService) clientState.dispatcher.executor).execute(new ReplyTask(clientState, 0));
                return;
            }
            clientState.fail(0, "Null service connection");
        }
    }

    /**
     * Kind 10. Times out one request by id. The lookup and removal happen under the ClientState
     * lock, so a request that was answered and removed first is skipped without logging.
     */
    private final void timeoutRequest() {
        ClientState clientState = (ClientState) this.subject;
        int id = ((Request) this.payload).id;
        synchronized (clientState) {
            Request request = (Request) clientState.pending.get(id);
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + id);
                // The request is removed before it is failed, so a late reply can no longer find
                // it; cleanup() then runs with the map already updated.
                clientState.pending.remove(id);
                request.fail(new ApiError("Timed out waiting for response", null));
                clientState.cleanup();
            }
        }
    }

    @Override
    public final void run() {
        // Dispatches on kind; kinds 0 to 28 have their own cases, and any other value falls to the
        // default continuation branch.
        switch (this.kind) {
            case 0:
                this.attachPendingView();
                return;
            case 1: {
                // Kind 1. Creates the helper's Worker lazily on first use and reuses it
                // afterwards, calling start() on every run.
                Helper helper = ((Owner) this.payload).helper;
                if (helper.worker == null) {
                    helper.worker = new Worker();
                }
                helper.worker.start();
                return;
            }
            case 2:
                ((Runnable) this.subject).run();
                return;
            case 3:
                this.deliverResult();
                return;
            case 4:
                this.completeFuture();
                return;
            case 5:
                ((ActivityCallbacks) this.subject).owner = this.payload;
                return;
            case 6:
                ((Application) this.subject).unregisterActivityLifecycleCallbacks((ActivityCallbacks) this.payload);
                return;
            case 7:
                this.stopActivity();
                return;
            case 8:
                if (!((androidx.fragment.app.v0_2) this.subject).b.isEmpty()) {
                    ((androidx.fragment.app.v0_2) this.subject).i();
                }
                return;
            case 9:
                this.onServiceConnected();
                return;
            case 10:
                this.timeoutRequest();
                return;
            case 11: {
                // Kind 11. Completes a client connection attempt using the Result in subject. The
                // attempt is ignored when the hub has no entry for the connection's API key.
                Pending connection = (Pending) this.payload;
                Entry entry = (Entry) ((Hub) connection.owner).clients.get((ApiKey) connection.apiKey);
                if (entry != null) {
                    Result result = (Result) this.subject;
                    // A zero result code is the only path that marks the connection started; any
                    // other code goes straight to onConnectionFailed with the original result.
                    if (result.code == 0) {
                        Pending started = (Pending) this.payload;
                        started.started = true;
                        // If the broker is connected, the remote service is requested only once an
                        // accessor is stored. Kind 13 stores the accessor and calls only if
                        // started is already set, so whichever of the two runs second makes the
                        // call.
                        if (((Broker) started.broker).isConnected()) {
                            Pending current = (Pending) this.payload;
                            if (current.started) {
                                Accessor accessor = (Accessor) current.accessor;
                                if (accessor != null) {
                                    ((Broker) current.broker).getRemoteService(accessor, (Set) current.scopes);
                                    return;
                                }
                            }
                            return;
                        }
                        // A broker that is not connected is asked for the remote service with no
                        // accessor and its own scopes.
                        try {
                            Broker broker = (Broker) ((Pending) this.payload).broker;
                            broker.getRemoteService(null, broker.getScopes());
                            return;
                        } catch (SecurityException securityException) {
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                            ((Broker) ((Pending) this.payload).broker).disconnect("Failed to get service from broker.");
                            // On SecurityException the broker is disconnected and the result is
                            // replaced by a Result with code 10, which then reaches
                            // onConnectionFailed below.
                            result = new Result(10);
                        }
                    }
                    entry.onConnectionFailed(result, null);
                }
                return;
            }
            case 12: {
                // Kind 12. Hands the waiter's current value to the notifier. When the value is
                // null nothing is notified, and getClass() only forces a NullPointerException if
                // the notifier is null.
                Waiter waiter = (Waiter) this.subject;
                Notifier notifier = (Notifier) this.payload;
                Object listener = waiter.value;
                if (listener == null) {
                    notifier.getClass();
                } else {
                    try {
                        notifier.notifyListener(listener);
                    } catch (RuntimeException runtimeException) {
                        notifier.getClass();
                        throw runtimeException;
                    }
                }
                return;
            }
            case 13: {
                // Kind 13. Processes a sign-in response in subject for the coordinator in payload.
                // The sign-in client is disconnected at the end whether the outcome succeeded or
                // failed.
                SignInCoordinator coordinator = (SignInCoordinator) this.payload;
                Resume response = (Resume) this.subject;
                Result result = response.result;
                // Two result codes are checked in turn, the sign-in's and then the account
                // resolution's; the first non-zero one is passed to connection.fail.
                if (result.code == 0) {
                    ResolveResponse resolve = response.resolve;
                    Preconditions.checkNotNull(resolve);
                    result = resolve.result;
                    if (result.code == 0) {
                        Pending connection = coordinator.connection;
                        IBinder binder = resolve.binder;
                        Accessor accessor;
                        // A binder in this process that already implements Accessor is used
                        // directly; otherwise it is wrapped in a proxy for the account accessor
                        // interface.
                        if (binder == null) {
                            accessor = null;
                        } else {
                            IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accessor = local instanceof Accessor ? (Accessor) local
                                    : new AccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                        }
                        connection.getClass();
                        Set scopes;
                        // Both an accessor and coordinator scopes are required; if either is
                        // missing, the connection fails with a Result with code 4 and an error is
                        // logged.
                        if (accessor != null && (scopes = coordinator.scopes) != null) {
                            connection.accessor = accessor;
                            connection.scopes = scopes;
                            // The accessor and scopes are stored first, so kind 11 can use them
                            // later if the connection has not started yet.
                            if (connection.started) {
                                ((Broker) connection.broker).getRemoteService(accessor, scopes);
                            }
                        } else {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            connection.fail(new Result(4));
                        }
                    } else {
                        String text = String.valueOf(result);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(text),
                                exception);
                        coordinator.connection.fail(result);
                    }
                } else {
                    coordinator.connection.fail(result);
                }
                coordinator.signInClient.disconnect();
                return;
            }
            case 14:
                ((ApiCallbacks) this.payload).getClass();
                return;
            case 15: {
                ((WorkerComponent) this.subject).ensureReady();
                if (FeatureGate.isActive()) {
                    ((WorkerComponent) this.subject).scheduler().post(this);
                } else {
                    // scheduledAt is read and cleared to 0 before firing, so a second run without
                    // a new schedule does nothing. For example, a value of 1500 fires once and a
                    // rerun finds 0.
                    boolean wasScheduled = ((DelayedTask) this.payload).scheduledAt != 0L;
                    ((DelayedTask) this.payload).scheduledAt = 0L;
                    if (wasScheduled) {
                        ((DelayedTask) this.payload).fire();
                    }
                }
                return;
            }
            case 16: {
                // Kind 16. Performs the measurement runtime's startup on the worker thread. It
                // builds and registers components, settles consent defaults, checks app ids, then
                // starts collection, sessions and triggers, with appStarted set last.
                AnalyticsRuntime runtime = (AnalyticsRuntime) this.payload;
                InitParams params = (InitParams) this.subject;
                Scheduler scheduler = runtime.scheduler;
                AnalyticsRuntime.requireComponent(scheduler);
                scheduler.checkOnWorkerThread();
                // Each new component is initialized before it is stored on the runtime, so later
                // steps that read runtime.metadata, localStore or client find ready instances.
                LifecycleComponent lifecycle = new LifecycleComponent(runtime);
                lifecycle.initialize();
                runtime.lifecycle = lifecycle;
                long versionCode = params.versionCode;
                AppMetadata metadata = new AppMetadata(runtime);
                // The cached timestamp and id are reset before initialization; the version code
                // comes from the launch parameters.
                metadata.cachedTimestamp = 0L;
                metadata.cachedId = null;
                metadata.versionCode = versionCode;
                metadata.initialize();
                runtime.metadata = metadata;
                LocalStore localStore = new LocalStore(runtime);
                localStore.initialize();
                runtime.localStore = localStore;
                ServiceClient serviceClient = new ServiceClient(runtime);
                serviceClient.initialize();
                runtime.client = serviceClient;
                Utils utils = runtime.utils;
                // Each of these three components is initialized at most once: a second attempt
                // throws IllegalStateException, and every success increments the runtime's
                // startedComponents counter that is checked below.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.onInitialize();
                ((AnalyticsRuntime) utils.runtime).startedComponents.incrementAndGet();
                utils.initialized = true;
                AppPreferences prefs = runtime.preferences;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.onInitialize();
                ((AnalyticsRuntime) prefs.runtime).startedComponents.incrementAndGet();
                prefs.initialized = true;
                AppMetadata registeredMetadata = runtime.metadata;
                if (registeredMetadata.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registeredMetadata.onInitialize();
                ((AnalyticsRuntime) registeredMetadata.runtime).startedComponents.incrementAndGet();
                registeredMetadata.initialized = true;
                Logger logger = runtime.logger;
                AnalyticsRuntime.requireComponent(logger);
                Long version = 106000L;
                LogChannel infoChannel = logger.info;
                infoChannel.logValue(version, "App measurement initialized, version");
                AnalyticsRuntime.requireComponent(logger);
                infoChannel.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appIdentifier = metadata.appIdentifier();
                // The debug-mode hint is logged only when no custom app id is set; the message
                // depends on whether this app is already the configured debug app.
                if (TextUtils.isEmpty(runtime.customAppId)) {
                    String message;
                    if (utils.isDebugApp(appIdentifier, runtime.config.debugApp)) {
                        AnalyticsRuntime.requireComponent(logger);
                        message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                    } else {
                        AnalyticsRuntime.requireComponent(logger);
                        message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + appIdentifier;
                    }
                    infoChannel.log(message);
                }
                AnalyticsRuntime.requireComponent(logger);
                logger.debug.log("Debug-level message logging enabled");
                int componentCount = runtime.componentCount;
                AtomicInteger startedComponents = runtime.startedComponents;
                // A mismatch between the expected and started component counts is only logged;
                // startup continues and initialized is still set to true.
                if (componentCount != startedComponents.get()) {
                    AnalyticsRuntime.requireComponent(logger);
                    Integer expected = runtime.componentCount;
                    Integer started = startedComponents.get();
                    logger.error.logValues(expected, started, "Not all components initialized");
                }
                runtime.initialized = true;
                InitializationParams launchInfo = ((InitParams) this.subject).launchInfo;
                Scheduler workerScheduler = runtime.scheduler;
                AnalyticsRuntime.requireComponent(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                U4_2.a();
                FlagValue triggersFlag = Flags.triggersEnabled;
                Config config = runtime.config;
                boolean triggersEnabled = config.isEnabled(null, triggersFlag);
                // When the triggers flag is on and trigger mode is 1, a broadcast receiver is
                // registered for the triggers-available action.
                if (triggersEnabled) {
                    AnalyticsRuntime.requireHelper(utils);
                    utils.checkOnWorkerThread();
                    if (utils.triggerMode() == 1L) {
                        utils.checkOnWorkerThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        AnalyticsRuntime owner = (AnalyticsRuntime) utils.runtime;
                        TriggerReceiver receiver = new TriggerReceiver(owner, 4);
                        ReceiverCompat.register(utils.context(), receiver, filter);
                        utils.logger().debug.log("Registered app receiver");
                    }
                }
                AnalyticsRuntime.requireHelper(prefs);
                ConsentSettings consent = prefs.consentSettings();
                ConsentStatus adStorage = config.manifestConsent("google_analytics_default_allow_ad_storage", false);
                ConsentStatus analyticsStorage = config.manifestConsent("google_analytics_default_allow_analytics_storage", false);
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                long startTime = runtime.startTime;
                EventTracker tracker = runtime.tracker;
                ConsentSettings override = null;
                // Manifest defaults win when either storage setting is present and source -10 may
                // override the stored consent_source. An absent stored source is read as 100; for
                // example, a manifest setting only ad storage still qualifies.
                if ((adStorage != uninitialized || analyticsStorage != uninitialized)
                        && ConsentSettings.canOverride(-10, prefs.sharedPreferences().getInt("consent_source", 100))) {
                    EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_STORAGE, adStorage);
                    map.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
                    override = new ConsentSettings(map, -10);
                } else {
                    boolean defaulted = false;
                    if (!TextUtils.isEmpty(runtime.appMetadata().gmpAppId())) {
                        int source = consent.source;
                        // With a GMP app id and a stored source in this listed set, the tracker is
                        // given default settings with source -10 without persisting them; this
                        // also prevents the bundle path below.
                        if (source == 0 || source == 30 || source == 10 || source == 30 || source == 30 || source == 40) {
                            AnalyticsRuntime.requireModule(tracker);
                            tracker.setConsent(new ConsentSettings(-10), startTime, false);
                            defaulted = true;
                        }
                    }
                    // The launch-bundle path applies only without a GMP app id, and only when
                    // source 30 may override the stored one.
                    if (!defaulted && TextUtils.isEmpty(runtime.appMetadata().gmpAppId()) && launchInfo != null) {
                        Bundle extras = launchInfo.extras;
                        if (extras != null && ConsentSettings.canOverride(30, prefs.sharedPreferences().getInt("consent_source", 100))) {
                            ConsentSettings fromBundle = ConsentSettings.fromBundle(30, extras);
                            Iterator iterator = fromBundle.statuses.values().iterator();
                            // only use the bundle's settings if at least one status is set
                            while (iterator.hasNext()) {
                                if ((ConsentStatus) iterator.next() != ConsentStatus.UNINITIALIZED) {
                                    override = fromBundle;
                                    break;
                                }
                            }
                        }
                    }
                }
                // An override is persisted with source information and then replaces the stored
                // settings, so applyConsent receives whichever settings were chosen.
                if (override != null) {
                    AnalyticsRuntime.requireModule(tracker);
                    tracker.setConsent(override, startTime, true);
                    consent = override;
                }
                AnalyticsRuntime.requireModule(tracker);
                tracker.applyConsent(consent);
                prefs.checkOnWorkerThread();
                // The stored DMA settings string may be absent; the parsed object's source then
                // decides whether the manifest value may override it.
                int dmaSource = DmaConsent.parse(prefs.sharedPreferences().getString("dma_consent_settings", null)).source;
                ConsentStatus adPersonalization = config.manifestConsent("google_analytics_default_allow_ad_personalization_signals", true);
                Logger runtimeLogger = runtime.logger;
                // The ad personalization default is only logged here; it is not applied at this
                // point.
                if (adPersonalization != uninitialized) {
                    AnalyticsRuntime.requireComponent(runtimeLogger);
                    runtimeLogger.verbose.logValue(adPersonalization, "Default ad personalization consent from Manifest");
                }
                ConsentStatus adUserData = config.manifestConsent("google_analytics_default_allow_ad_user_data", true);
                // DMA settings are chosen in priority order: the manifest's ad user data at source
                // -10, then empty settings at -10 for a GMP app id with DMA source 0 or 30, and
                // otherwise values from the launch bundle.
                if (adUserData != uninitialized && ConsentSettings.canOverride(-10, dmaSource)) {
                    AnalyticsRuntime.requireModule(tracker);
                    EnumMap<ConsentType, ConsentStatus> map = new EnumMap<>(ConsentType.class);
                    map.put(ConsentType.AD_USER_DATA, adUserData);
                    tracker.setDmaConsent(new DmaConsent(map, -10, null, null), true);
                } else if (!TextUtils.isEmpty(runtime.appMetadata().gmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    AnalyticsRuntime.requireModule(tracker);
                    tracker.setDmaConsent(new DmaConsent((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else {
                    if (TextUtils.isEmpty(runtime.appMetadata().gmpAppId()) && launchInfo != null) {
                        Bundle extras = launchInfo.extras;
                        if (extras != null && ConsentSettings.canOverride(30, dmaSource)) {
                            DmaConsent fromBundle = DmaConsent.fromBundle(30, extras);
                            Iterator iterator = fromBundle.statuses.values().iterator();
                            while (iterator.hasNext()) {
                                if ((ConsentStatus) iterator.next() != ConsentStatus.UNINITIALIZED) {
                                    AnalyticsRuntime.requireModule(tracker);
                                    tracker.setDmaConsent(fromBundle, true);
                                    break;
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(runtime.appMetadata().gmpAppId()) && launchInfo != null) {
                        Bundle extras = launchInfo.extras;
                        // The allow_personalized_ads user property is set from the launch bundle
                        // only when no ad personalization value is already stored and the bundle
                        // carries one.
                        if (extras != null && prefs.adPersonalization.get() == null) {
                            Boolean allowAds = DmaConsent.adPersonalization(extras);
                            if (allowAds != null) {
                                AnalyticsRuntime.requireModule(tracker);
                                String value = allowAds.toString();
                                String origin = launchInfo.origin;
                                ((DefaultClock) tracker.clock()).getClass();
                                tracker.setUserProperty(origin, "allow_personalized_ads", value, false, System.currentTimeMillis());
                            }
                        }
                    }
                }
                Boolean tcfEnabled = config.manifestFlag("google_analytics_tcf_data_enabled");
                // TCF handling is on unless the manifest flag is explicitly false; a missing flag
                // counts as enabled.
                if (tcfEnabled == null || tcfEnabled) {
                    AnalyticsRuntime.requireComponent(runtimeLogger);
                    runtimeLogger.debug.log("TCF client enabled.");
                    AnalyticsRuntime.requireModule(tracker);
                    tracker.checkOnWorkerThread();
                    tracker.logger().debug.log("Register tcfPrefChangeListener.");
                    // The listener and its task are created once and reused, and the listener is
                    // registered on the default shared preferences before TCF data is refreshed.
                    if (tracker.tcfListener == null) {
                        AnalyticsRuntime owner = (AnalyticsRuntime) tracker.runtime;
                        tracker.tcfTask = new TcfTask(tracker, owner, 1);
                        tracker.tcfListener = new TcfPreferenceListener(1, tracker);
                    }
                    tracker.prefs().defaultSharedPreferences().registerOnSharedPreferenceChangeListener(tracker.tcfListener);
                    AnalyticsRuntime.requireModule(tracker);
                    tracker.refreshTcfData();
                }
                LongPreference firstOpenTime = prefs.firstOpenTime;
                // First open time is written only while it is still 0, so later starts keep the
                // original value.
                if (firstOpenTime.get() == 0L) {
                    AnalyticsRuntime.requireComponent(runtimeLogger);
                    Long timestamp = startTime;
                    runtimeLogger.verbose.logValue(timestamp, "Persisting first open");
                    firstOpenTime.set(startTime);
                }
                AnalyticsRuntime.requireModule(tracker);
                ConsentMigrator migrator = tracker.consentMigrator;
                // The migration flag is cleared only when the migrator is enabled and reports that
                // a reset is needed.
                if (migrator.isEnabled() && migrator.needsReset()) {
                    AppPreferences ownerPrefs = ((AnalyticsRuntime) migrator.runtime).preferences;
                    AnalyticsRuntime.requireHelper(ownerPrefs);
                    ownerPrefs.migrationFlag.set(null);
                }
                // When uploading is impossible, missing permissions and components are reported,
                // but only if measurement is enabled; otherwise this branch logs nothing.
                if (!runtime.canUpload()) {
                    if (runtime.isEnabled()) {
                        AnalyticsRuntime.requireHelper(utils);
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            AnalyticsRuntime.requireComponent(runtimeLogger);
                            runtimeLogger.error.log("App is missing INTERNET permission");
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            AnalyticsRuntime.requireComponent(runtimeLogger);
                            runtimeLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = runtime.context;
                        // Receiver and service registration are checked only when the package
                        // check is not limited and the config is not service-side.
                        if (!PackageCheck.of(context).isLimited() && !config.isServiceSide()) {
                            if (!Utils.isReceiverEnabled(context)) {
                                AnalyticsRuntime.requireComponent(runtimeLogger);
                                runtimeLogger.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!Utils.isServiceEnabled(context)) {
                                AnalyticsRuntime.requireComponent(runtimeLogger);
                                runtimeLogger.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        AnalyticsRuntime.requireComponent(runtimeLogger);
                        runtimeLogger.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean noGmpAppId = TextUtils.isEmpty(runtime.appMetadata().gmpAppId());
                    StringPreference campaignInfo = prefs.campaignInfo;
                    boolean checkIds = true;
                    // App ids are rechecked unless both the GMP and AdMob ids are empty.
                    if (noGmpAppId) {
                        AppMetadata current = runtime.appMetadata();
                        current.checkInitialized();
                        if (TextUtils.isEmpty(current.admobAppId)) {
                            checkIds = false;
                        }
                    }
                    if (checkIds) {
                        runtime.checkReady();
                        String gmpAppId = runtime.appMetadata().gmpAppId();
                        prefs.checkOnWorkerThread();
                        String storedGmpAppId = prefs.sharedPreferences().getString("gmp_app_id", null);
                        AppMetadata current = runtime.appMetadata();
                        current.checkInitialized();
                        String admobAppId = current.admobAppId;
                        prefs.checkOnWorkerThread();
                        // When either stored id differs from the current one, all preferences are
                        // cleared. measurement_enabled is saved first and written back afterwards,
                        // so an explicit false survives the clear and an absent key stays absent.
                        if (Utils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, prefs.sharedPreferences().getString("admob_app_id", null))) {
                            AnalyticsRuntime.requireComponent(runtimeLogger);
                            runtimeLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                            prefs.checkOnWorkerThread();
                            prefs.checkOnWorkerThread();
                            Boolean measurementEnabled;
                            if (prefs.sharedPreferences().contains("measurement_enabled")) {
                                measurementEnabled = prefs.sharedPreferences().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor editor = prefs.sharedPreferences().edit();
                            editor.clear();
                            editor.apply();
                            if (measurementEnabled != null) {
                                prefs.checkOnWorkerThread();
                                SharedPreferences.Editor restoreEditor = prefs.sharedPreferences().edit();
                                restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                                restoreEditor.apply();
                            }
                            // After the reset, the local store is emptied, the service client
                            // reconnects, first open time restarts at this start time, and
                            // campaign info is dropped.
                            AnalyticsRuntime.requireModule(runtime.localStore);
                            runtime.localStore.reset();
                            runtime.client.disconnect();
                            runtime.client.connectIfNeeded();
                            firstOpenTime.set(startTime);
                            campaignInfo.set(null);
                        }
                        // The current ids are stored on every start, so the next start compares
                        // against this run's values.
                        String currentGmpAppId = runtime.appMetadata().gmpAppId();
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor editor = prefs.sharedPreferences().edit();
                        editor.putString("gmp_app_id", currentGmpAppId);
                        editor.apply();
                        AppMetadata latest = runtime.appMetadata();
                        latest.checkInitialized();
                        String currentAdmobAppId = latest.admobAppId;
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor admobEditor = prefs.sharedPreferences().edit();
                        admobEditor.putString("admob_app_id", currentAdmobAppId);
                        admobEditor.apply();
                    }
                    // Campaign info is cleared when analytics storage is not granted, so
                    // restoreCampaign then receives null.
                    if (!prefs.consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        campaignInfo.set(null);
                    }
                    AnalyticsRuntime.requireModule(tracker);
                    tracker.restoreCampaign(campaignInfo.get());
                    AnalyticsRuntime.requireHelper(utils);
                    try {
                        // Loading this class by name only tests whether it is on the classpath;
                        // when it is missing, any stored feature rollouts are cleared with a
                        // warning.
                        utils.context().getClassLoader()
                                .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException classNotFoundException) {
                        StringPreference featureRollouts = prefs.featureRollouts;
                        if (!TextUtils.isEmpty(featureRollouts.get())) {
                            AnalyticsRuntime.requireComponent(runtimeLogger);
                            runtimeLogger.warning.log("Remote config removed with active feature rollouts");
                            featureRollouts.set(null);
                        }
                    }
                    // Uses the same test as the app id check above; with neither id present,
                    // collection and sessions are not started.
                    boolean hasAppId = true;
                    if (TextUtils.isEmpty(runtime.appMetadata().gmpAppId())) {
                        AppMetadata current = runtime.appMetadata();
                        current.checkInitialized();
                        if (TextUtils.isEmpty(current.admobAppId)) {
                            hasAppId = false;
                        }
                    }
                    if (hasAppId) {
                        boolean enabled = runtime.isEnabled();
                        SharedPreferences storage = prefs.storage;
                        // The deferred collection flag is written only once, when storage is null
                        // or lacks the key, and not when the manifest deactivates collection; it
                        // stores the inverse of enabled.
                        if (storage == null || !storage.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.manifestFlag("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                prefs.setDeferredCollection(!enabled);
                            }
                        }
                        if (enabled) {
                            AnalyticsRuntime.requireModule(tracker);
                            tracker.startCollection();
                        }
                        SessionTracker sessions = runtime.sessions;
                        AnalyticsRuntime.requireModule(sessions);
                        sessions.timer.start();
                        // The app instance id is requested into a fresh reference, then a
                        // ServiceTask with app info and the stored default event parameters is
                        // queued on the client.
                        runtime.serviceClient().requestAppInstanceId(new AtomicReference<>());
                        ServiceClient client = runtime.serviceClient();
                        Bundle bundle = prefs.defaultEventParameters.read();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        AppInfo appInfo = client.buildAppInfo(false);
                        client.enqueue(new ServiceTask(client, appInfo, bundle, 13));
                    }
                }
                U4_2.a();
                // Triggers are checked again after startup; when the flag is on and trigger mode
                // is 1, a TriggerTask runs on a new thread.
                if (config.isEnabled(null, Flags.triggersEnabled)) {
                    AnalyticsRuntime.requireHelper(utils);
                    utils.checkOnWorkerThread();
                    if (utils.triggerMode() == 1L) {
                        AnalyticsRuntime.requireModule(tracker);
                        TriggerTask triggerTask = new TriggerTask(tracker, 0);
                        new Thread(triggerTask).start();
                    }
                }
                // appStarted is set only after every step above has completed without throwing.
                prefs.appStarted.set(true);
                return;
            }
            case 17: {
                ((ServiceBinder) this.payload).controller.ensureInitialized();
                if (((ConditionalProperty) this.subject).value.current() == null) {
                    ServiceController controller = ((ServiceBinder) this.payload).controller;
                    ConditionalProperty property = (ConditionalProperty) this.subject;
                    controller.getClass();
                    String appId = property.appId;
                    // A null app id throws here, and a property whose app info cannot be loaded is
                    // skipped without an error.
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = controller.loadAppInfo(appId);
                    if (appInfo != null) {
                        controller.removeConditionalProperty(property, appInfo);
                    }
                } else {
                    ServiceController controller = ((ServiceBinder) this.payload).controller;
                    ConditionalProperty property = (ConditionalProperty) this.subject;
                    controller.getClass();
                    String appId = property.appId;
                    Preconditions.checkNotNull(appId);
                    AppInfo appInfo = controller.loadAppInfo(appId);
                    if (appInfo != null) {
                        controller.setConditionalProperty(property, appInfo);
                    }
                }
                return;
            }
            case 18: {
                // Kind 18. Queues newly reported trigger URIs on the worker thread; below API
                // level 30 the list is ignored.
                EventTracker tracker = (EventTracker) this.subject;
                List list = (List) this.payload;
                tracker.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = tracker.prefs().triggerTimestamps();
                    for (TriggerUri triggerUri : (List<TriggerUri>) list) {
                        // skip triggers that are not newer than the stored timestamp
                        if (timestamps.contains(triggerUri.source) && (Long) timestamps.get(triggerUri.source) >= triggerUri.timestamp) {
                            continue;
                        }
                        tracker.pendingTriggers().add(triggerUri);
                    }
                    // Flushed once after the loop, even when every trigger was skipped.
                    tracker.flushTriggers();
                }
                return;
            }
            case 19: {
                // Kind 19. Stores the new id string and resets the app metadata only when a
                // previous non-null id differs: null to "a" keeps it, "a" to "b" resets it, and
                // "a" to "a" keeps it.
                TrackerBase base = (EventTracker) this.subject;
                String value = (String) this.payload;
                AppMetadata metadata = base.appMetadata();
                String cachedId = metadata.cachedId;
                boolean changed = cachedId != null && !cachedId.equals(value);
                metadata.cachedId = value;
                if (changed) {
                    base.appMetadata().reset();
                }
                return;
            }
            case 20: {
                // Kind 20. Answers a session id request through the receiver in subject; null is
                // sent when analytics storage is denied, the session has expired, or the stored id
                // is 0.
                SessionComponent session = ((EventTracker) this.payload).sessionComponent();
                Long sessionId;
                if (!session.prefs().consentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    session.logger().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    AppPreferences prefs = session.prefs();
                    ((DefaultClock) session.clock()).getClass();
                    if (!prefs.isSessionExpired(System.currentTimeMillis()) && session.prefs().sessionId.get() != 0L) {
                        sessionId = session.prefs().sessionId.get();
                    } else {
                        sessionId = null;
                    }
                }
                // A RemoteException is caught only on the null reply path; deliverLong handles its
                // own delivery.
                if (sessionId != null) {
                    Utils utils = ((AnalyticsRuntime) ((EventTracker) this.payload).runtime).utils;
                    AnalyticsRuntime.requireHelper(utils);
                    utils.deliverLong((BundleReceiver) this.subject, sessionId);
                } else {
                    try {
                        ((BundleReceiver) this.subject).send(null);
                    } catch (RemoteException remoteException) {
                        Logger logger = ((AnalyticsRuntime) ((EventTracker) this.payload).runtime).logger;
                        AnalyticsRuntime.requireComponent(logger);
                        logger.error.logValue(remoteException, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 21:
                ((EventTracker) this.payload).setMeasurementEnabled((Boolean) this.subject, true);
                return;
            case 22: {
                // Kind 22. Stores the proposed DMA settings only if their source may override the
                // stored source; otherwise the proposed source is logged and nothing changes.
                AppPreferences prefs = ((EventTracker) this.payload).prefs();
                DmaConsent consent = (DmaConsent) this.subject;
                prefs.checkOnWorkerThread();
                prefs.checkOnWorkerThread();
                DmaConsent stored = DmaConsent.parse(prefs.sharedPreferences().getString("dma_consent_settings", null));
                if (ConsentSettings.canOverride(consent.source, stored.source)) {
                    SharedPreferences.Editor editor = prefs.sharedPreferences().edit();
                    editor.putString("dma_consent_settings", consent.serialized);
                    editor.apply();
                    Logger logger = ((EventTracker) this.payload).logger();
                    DmaConsent applied = (DmaConsent) this.subject;
                    logger.verbose.logValue(applied, "Setting DMA consent(FE)");
                    ServiceClient client = ((EventTracker) this.payload).serviceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    // A local client, or a remote one reporting service version 241200 or higher,
                    // gets a queued ConsentTask; an older remote service is sent the settings
                    // directly with false.
                    if (!client.isRemote() || client.utils().serviceVersion() >= 241200) {
                        ServiceClient current = ((EventTracker) this.payload).serviceClient();
                        current.checkOnWorkerThread();
                        current.checkInitialized();
                        current.enqueue(new ConsentTask(current, 1));
                    } else {
                        ((EventTracker) this.payload).serviceClient().sendDmaConsent(false);
                    }
                } else {
                    Logger logger = ((EventTracker) this.payload).logger();
                    Integer source = ((DmaConsent) this.subject).source;
                    logger.info.logValue(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 23: {
                // Kind 23. Installs or clears the tracker's event interceptor on the worker
                // thread; null always clears it.
                EventTracker tracker = ((AppMeasurementDynamiteService) this.payload).f.tracker;
                AnalyticsRuntime.requireModule(tracker);
                Interceptor interceptor = (Interceptor) this.subject;
                tracker.checkOnWorkerThread();
                tracker.checkInitialized();
                if (interceptor != null) {
                    Interceptor current = tracker.interceptor;
                    // Setting the same instance again is allowed, but replacing a different
                    // installed interceptor throws IllegalStateException through checkState.
                    if (interceptor != current) {
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                }
                tracker.interceptor = interceptor;
                return;
            }
            case 24: {
                // Kind 24. Sends the current screen to the bound service; with no service, only an
                // error is logged and nothing is retried.
                ServiceClient client = (ServiceClient) this.payload;
                MeasurementService service = client.service;
                if (service == null) {
                    client.logger().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.subject;
                        // A null screen is sent as id 0 with null names, together with the package
                        // name.
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, client.context().getPackageName());
                        } else {
                            service.setCurrentScreen(screen.id, screen.name, screen.className,
                                    client.context().getPackageName());
                        }
                        ((ServiceClient) this.payload).recordActivity();
                    } catch (RemoteException remoteException) {
                        ((ServiceClient) this.payload).logger().error.logValue(remoteException, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 25: {
                // Kind 25. Handles a service disconnect on the worker thread; the service is
                // cleared and a reconnect attempted only if one was set, so a repeated disconnect
                // does nothing.
                ServiceClient client = ((MeasurementConnection) this.payload).client;
                ComponentName name = (ComponentName) this.subject;
                client.checkOnWorkerThread();
                if (client.service != null) {
                    client.service = null;
                    client.logger().verbose.logValue(name, "Disconnected from device MeasurementService");
                    client.checkOnWorkerThread();
                    client.connectIfNeeded();
                }
                return;
            }
            case 26: {
                ((ServiceController) this.subject).ensureInitialized();
                ServiceController controller = (ServiceController) this.subject;
                Runnable runnable = (Runnable) this.payload;
                controller.scheduler().checkOnWorkerThread();
                if (controller.pendingRunnables == null) {
                    controller.pendingRunnables = new ArrayList<>();
                }
                controller.pendingRunnables.add(runnable);
                ((ServiceController) this.subject).runPendingTasks();
                return;
            }
            case 27: {
                // Kind 27. Builds the upload components in a fixed order and marks the controller
                // initialized. It then prepares the database, purges stale trigger URIs, records
                // the first run time and schedules an upload.
                ServiceController controller = (ServiceController) this.payload;
                controller.scheduler().checkOnWorkerThread();
                controller.batcher = new UploadBatcher(controller);
                LocalDatabase database = new LocalDatabase(controller);
                database.initialize();
                controller.database = database;
                Config config = controller.config();
                ConfigSource configSource = controller.configSource;
                // The config source must be set before this runs, or checkNotNull throws before
                // any later component is built.
                Preconditions.checkNotNull(configSource);
                config.source = configSource;
                UploadState uploadState = new UploadState(controller);
                uploadState.initialize();
                controller.uploadState = uploadState;
                ReportBuilder reportBuilder = new ReportBuilder(controller);
                reportBuilder.initialize();
                controller.reportBuilder = reportBuilder;
                SessionStore sessionStore = new SessionStore(controller);
                sessionStore.initialize();
                controller.sessionStore = sessionStore;
                ConfigFetcher configFetcher = new ConfigFetcher(controller);
                configFetcher.initialize();
                controller.configFetcher = configFetcher;
                controller.networkMonitor = new NetworkMonitor(controller);
                // A component count mismatch is only logged; initialized is still set to true.
                if (controller.componentCount != controller.startedComponents) {
                    Logger logger = controller.logger();
                    Integer expected = controller.componentCount;
                    Integer started = controller.startedComponents;
                    logger.error.logValues(expected, started, "Not all upload components initialized");
                }
                controller.initialized = true;
                ServiceController started = (ServiceController) this.payload;
                started.scheduler().checkOnWorkerThread();
                LocalDatabase preparedDatabase = started.database;
                ServiceController.checkInitialized(preparedDatabase);
                preparedDatabase.prepare();
                LocalDatabase store = started.database;
                ServiceController.checkInitialized(store);
                store.checkOnWorkerThread();
                store.ensureInitialized();
                if (store.isAvailable()) {
                    FlagValue triggerTtl = Flags.triggerTtl;
                    // A trigger TTL flag of 0 disables the purge.
                    if (((Long) triggerTtl.get(null)).longValue() != 0L) {
                        SQLiteDatabase sqlite = store.writableDatabase();
                        ((DefaultClock) store.clock()).getClass();
                        // Deletes rows whose timestamp differs from now by more than the TTL in
                        // either direction. For example, with a TTL of 1000 and now at 5000, rows
                        // at 3000 and at 7000 are deleted and one at 4500 is kept.
                        int deleted = sqlite.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(triggerTtl.get(null))});
                        if (deleted > 0) {
                            Logger logger = store.logger();
                            Integer rowsDeleted = deleted;
                            logger.verbose.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The first run time is written only while it is still 0.
                if (started.uploadState.firstRunTime.get() == 0L) {
                    LongPreference firstRunTime = started.uploadState.firstRunTime;
                    ((DefaultClock) started.clock()).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                started.scheduleUpload();
                return;
            }
            case 28:
                // Kind 28. Runs a value-returning continuation on the antecedent task in subject.
                // A canceled antecedent cancels the result without calling the continuation.
                if (((TaskImpl) (TaskHandle) this.subject).canceled) {
                    ((ContinuationRunner) this.payload).result.cancel();
                } else {
                    Object value;
                    try {
                        value = ((ContinuationRunner) this.payload).continuation.then((TaskHandle) this.subject);
                    } catch (ExecutionFailure failure) {
                        // An ExecutionFailure is unwrapped when its cause is an Exception;
                        // otherwise, for example an Error or a null cause, the failure itself
                        // becomes the result's exception.
                        if (failure.getCause() instanceof Exception) {
                            ((ContinuationRunner) this.payload).result.setException((Exception) failure.getCause());
                            return;
                        }
                        ((ContinuationRunner) this.payload).result.setException(failure);
                        return;
                    } catch (Exception exception) {
                        ((ContinuationRunner) this.payload).result.setException(exception);
                        return;
                    }
                    ((ContinuationRunner) this.payload).result.setResult(value);
                }
                return;
            // Any other kind runs a continuation that returns another task and forwards that
            // task's outcome to the runner, using the same exception handling as kind 28.
            default: {
                TaskHandle next;
                try {
                    next = (TaskHandle) ((ContinuationRunner) this.payload).continuation.then((TaskHandle) this.subject);
                } catch (ExecutionFailure failure) {
                    if (failure.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.payload).result.setException((Exception) failure.getCause());
                        return;
                    }
                    ((ContinuationRunner) this.payload).result.setException(failure);
                    return;
                } catch (Exception exception) {
                    ((ContinuationRunner) this.payload).result.setException(exception);
                    return;
                }
                // A null task from the continuation is reported through onFailure with a
                // NullPointerException rather than being chained.
                if (next == null) {
                    ((ContinuationRunner) this.payload).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    ContinuationRunner runner = (ContinuationRunner) this.payload;
                    // The runner is registered as success, failure and cancel listener on the
                    // immediate executor, so the outcome is forwarded on whichever thread
                    // completes the next task.
                    ImmediateExecutor executor = TaskExecutors.immediate;
                    next.addSuccessListener(executor, runner);
                    next.addFailureListener(executor, (ContinuationRunner) this.payload);
                    ContinuationRunner cancelTarget = (ContinuationRunner) this.payload;
                    TaskImpl nextImpl = (TaskImpl) next;
                    CanceledListenerEntry entry = new CanceledListenerEntry(executor, (CancelListener) cancelTarget);
                    // The cancel entry is appended straight to the listener list, so flush() is
                    // then called to process it along with any listeners already queued.
                    nextImpl.listeners.add(entry);
                    nextImpl.flush();
                }
                return;
            }
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 4:
                // Kind 4 includes the target FutureHolder's string form after this class's simple
                // name; other kinds use the default Object form.
                return TaskRunnable.class.getSimpleName() + "," + (FutureHolder) this.payload;
            default:
                return super.toString();
        }
    }
}
