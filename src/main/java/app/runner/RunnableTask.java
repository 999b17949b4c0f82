/*
 * Lets one Runnable serve as the posted callback for many unrelated small actions: run() switches
 * on the integer kind and casts the target to whatever that branch needs, so a mismatched kind and
 * target fails with ClassCastException. The actions include rebuilding a toolbar's panel menu,
 * draining a SerialExecutor's queue, driving auto-scroll frames, releasing a timed-out wake lock,
 * handling analytics backgrounding and trigger registration, and polling playback position. The
 * auto-scroll and playback branches repost this same instance, so those loops keep running until
 * their target's state stops them; the task holds no state of its own beyond kind and target.
 */
package app.runner;

import io.flutter.plugin.common.MethodChannel;
import app.data.parcel.Logger;
import parcel.StubTask;

import tracking.Config;
import tracking.Flags;
import tracking.AnalyticsRuntime;
import tracking.AppMetadata;
import tracking.BackgroundedEvent;
import tracking.TriggerTask;
import app.analytics.FlagValue;
import app.analytics.MeasurementComponent;
import tracking.ScheduledTask;
import tracking.EventTracker;
import tracking.ServiceCallTask;
import tracking.ServiceClient;
import tracking.Utils;

import app.session.ConfigHolder;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import app.toolbar.Toolbar;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.B_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.flutter.plugin.platform.E_2;
import io.flutter.plugin.platform.F_2;

import java.io.IOException;
import java.util.WeakHashMap;

import autoscroll.ListAutoScroller;
import autoscroll.ScrollRamp;
import biometric.FingerprintDialog;
import drag.DragHelper;
import drawable.AnimatedDrawable;
import encoder.CodecRunner;
import encoder.EncoderSession;
import executor.CancellableRunnable;
import executor.SerialExecutor;
import executor.WorkerState;
import futures.PendingFuture;
import holder.CallbackRef;
import menu.DeferredMenuAction;
import menu.PanelMenu;
import player.PlaybackMonitor;
import playback.PlayerHandle;
import holders.ResultHolder;
import tasks.TaskSource;
import tasks.ToggleView;
import transport.PendingCallback;
import viewcompat.ViewSupport;
import wakelock.WakeLockWrapper;
import work.DeferredTask;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Both fields are final, so a task's branch and target are fixed for every run of a reposted
     * instance.
     */
    public RunnableTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * RuntimeExceptions are logged inside drainQueue, but an Error escapes it. The executor is
     * then set back to IDLE under the queue lock before rethrowing, otherwise it would stay
     * RUNNING and later drains would return without doing any work.
     */
    private void runAndResetOnError() {
        try {
            drainQueue();
        } catch (Error e) {
            synchronized (((SerialExecutor) this.target).queue) {
                ((SerialExecutor) this.target).state = WorkerState.IDLE;
            }
            throw e;
        }
    }

    private void drainPendingResult() {
        Object obtainAndClearPendingResultLocked;
        // Reads f and replaces it with the static k while holding the lock on a. l is called only
        // after the lock is released, so l never runs with that lock held.
        synchronized (((B_2) this.target).a) {
            obtainAndClearPendingResultLocked = ((B_2) this.target).f;
            ((B_2) this.target).f = B_2.k;
        }
        ((B_2) this.target).l(obtainAndClearPendingResultLocked);
    }

    private final void rejectUnsupported() {
        ((StubTask) this.target).getClass();
        throw null;
    }

    /**
     * On the first pass it claims the executor: if another drain is already RUNNING it returns
     * without running anything; otherwise it counts the run and marks the executor RUNNING.
     */
    public final void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable runnable;
                synchronized (((SerialExecutor) this.target).queue) {
                    if (!started) {
                        SerialExecutor executor = (SerialExecutor) this.target;
                        if (executor.state == WorkerState.RUNNING) {
                            return;
                        }
                        executor.runCount += 1L;
                        executor.state = WorkerState.RUNNING;
                        started = true;
                    }
                    // Polling and the switch back to IDLE on an empty queue happen under the same
                    // lock, so a submitter that checks state under that lock either sees IDLE or
                    // has its task picked up by this loop.
                    runnable = (Runnable) ((SerialExecutor) this.target).queue.poll();
                    if (runnable == null) {
                        ((SerialExecutor) this.target).state = WorkerState.IDLE;
                        return;
                    }
                }
                // Clears any interrupt before each task so it does not leak into the next
                // runnable, and remembers it so the finally block can restore it for the thread's
                // owner.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Logger.error("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Rebuilds the panel menu from scratch through the window callback, suspending
                // updates so the clear-and-refill happens as one change.
                ToolbarMenuBar menuBar = (ToolbarMenuBar) this.target;
                Window.Callback callback = menuBar.windowCallback;
                Menu menu = menuBar.getMenu();
                PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu) menu : null;
                if (panelMenu != null) {
                    panelMenu.suspendUpdates();
                }
                try {
                    menu.clear();
                    // If the callback declines either to create or to prepare the menu, it is left
                    // empty rather than half-built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    // Resumed in finally so a throwing callback does not leave the menu frozen.
                    if (panelMenu != null) {
                        panelMenu.resumeUpdates();
                    }
                }
                return;
            case 1:
                // Marks the drawable as animating and invalidates it so the next draw starts the
                // animation.
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.target;
                animatedDrawable.setAnimating(true);
                animatedDrawable.invalidateSelf();
                return;
            case 2:
                ToggleView toggleView = (ToggleView) this.target;
                toggleView.pendingState = null;
                toggleView.drawableStateChanged();
                return;
            case 3:
                ((Toolbar) this.target).w();
                return;
            case 4:
                // If the dialog no longer has a context it only logs; otherwise it resets the view
                // model's state and help message.
                FingerprintDialog dialog = (FingerprintDialog) this.target;
                Context context = dialog.findContext();
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                } else {
                    dialog.viewModel.setDialogState(1);
                    dialog.viewModel.setHelpMessage(context.getString(2131886205));
                }
                return;
            case 5:
                DelayedCallback delayedCallback = (DelayedCallback) this.target;
                // getAndSet(null) lets only the first cancellation win; later cancellations, or
                // cancellations after the callback has run, find null and do nothing.
                if (((CancellableRunnable) delayedCallback.pending).delegate.getAndSet(null) != null) {
                    ((Handler) delayedCallback.handler).removeCallbacks((CancellableRunnable) delayedCallback.pending);
                    return;
                }
                return;
            case 6:
                runAndResetOnError();
                return;
            case 7:
                ((PendingFuture) this.target).cancel(true);
                return;
            case 8:
                // Drops both references so neither object is kept reachable through this holder.
                CallbackRef callbackRef = (CallbackRef) this.target;
                callbackRef.callback = null;
                callbackRef.target = null;
                return;
            case 9:
                // One auto-scroll frame; it repeats itself through postOnAnimation until scrolling
                // should stop.
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp from the current time with no stop time,
                    // putting it back at the beginning of its ramp-up.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        ScrollRamp resetRamp = autoScroller.scroller;
                        long startTime = AnimationUtils.currentAnimationTimeMillis();
                        resetRamp.startTime = startTime;
                        resetRamp.stopTime = -1L;
                        resetRamp.deltaTime = startTime;
                        resetRamp.stopValue = 0.5f;
                    }
                    ScrollRamp ramp = autoScroller.scroller;
                    // Stops once a stopped ramp has also finished its ramp-down, or as soon as the
                    // scroller no longer wants to animate.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration
                            || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Action 3 is MotionEvent.ACTION_CANCEL: it is sent once so the list
                            // view abandons the touch gesture it was tracking before scrolling
                            // takes over.
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            autoScroller.targetView.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        if (ramp.deltaTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        float rampValue = ramp.valueAt(currentAnimationTimeMillis);
                        long elapsed = currentAnimationTimeMillis - ramp.deltaTime;
                        ramp.deltaTime = currentAnimationTimeMillis;
                        // The ramp value v is shaped as 4v − 4v², which peaks at v = 0.5. For
                        // example, v = 0.5 gives 1.0, so 16 ms at velocity 2 scrolls 32 pixels; v
                        // = 1 gives 0. The int cast truncates toward zero.
                        int delta = (int) (elapsed * (rampValue * 4.0f + -4.0f * rampValue * rampValue) * ramp.velocity);
                        autoScroller.listView.scrollListBy(delta);
                        View view = autoScroller.targetView;
                        WeakHashMap animators = ViewSupport.animators;
                        view.postOnAnimation(this);
                    }
                }
                return;
            case 10:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 11:
                t_2 dialogFragment = (t_2) this.target;
                dialogFragment.c1.onDismiss(dialogFragment.k1);
                return;
            case 12:
                ((Q_2) this.target).A(true);
                return;
            case 13:
                // Does nothing when the codec has not been created.
                MediaCodec mediaCodec = ((EncoderSession) this.target).encoder.codec;
                if (mediaCodec != null) {
                    mediaCodec.signalEndOfInputStream();
                    return;
                }
                return;
            case 14:
                // Exceptions thrown while stopping are swallowed, so the thread that posted this
                // task is not affected.
                try {
                    ((CodecRunner) this.target).stop();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 15:
                drainPendingResult();
                return;
            case 16:
                ((DeferredTask) this.target).execute();
                return;
            case 18:
                // Fails the pending task with a TIMEOUT IOException and logs only when fail
                // reports that it took effect.
                IOException iOException = new IOException("TIMEOUT");
                if (((TaskSource) this.target).fail(iOException)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 19:
                rejectUnsupported();
                throw null;
            case 20:
                // Handles the app going to the background on the analytics worker thread. It logs
                // the event, records the backgrounded flag and marks the component initialized.
                BackgroundedEvent event = (BackgroundedEvent) this.target;
                ConfigHolder configHolder = event.holder;
                ((MeasurementComponent) configHolder.secondary).checkOnWorkerThread();
                ((MeasurementComponent) configHolder.secondary).getLogger().info.log("Application going to the background");
                ((MeasurementComponent) configHolder.secondary).getStorage().backgrounded.set(true);
                MeasurementComponent component = (MeasurementComponent) configHolder.secondary;
                component.checkOnWorkerThread();
                component.initialized = true;
                if (!((MeasurementComponent) configHolder.secondary).getConfig().isRestricted()) {
                    boolean dispatchFirst = ((MeasurementComponent) configHolder.secondary).getConfig()
                            .isEnabled((String) null, Flags.dispatchBeforeCancel);
                    long eventTime = event.eventTime;
                    // Unless the config is restricted, the event is dispatched and the timer task
                    // cancelled, with the flag deciding which of the two happens first.
                    if (dispatchFirst) {
                        ((MeasurementComponent) configHolder.secondary).dispatchEvent(eventTime, false, false);
                        ((ScheduledTask) ((MeasurementComponent) configHolder.secondary).timer.task).cancel();
                    } else {
                        ((ScheduledTask) ((MeasurementComponent) configHolder.secondary).timer.task).cancel();
                        ((MeasurementComponent) configHolder.secondary).dispatchEvent(eventTime, false, false);
                    }
                }
                app.analytics.Logger logger = ((MeasurementComponent) configHolder.secondary).getLogger();
                Long timestampMillis = event.timestampMillis;
                logger.verbose.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                Config config = ((MeasurementComponent) configHolder.secondary).getConfig();
                FlagValue notifyFlag = Flags.notifyServiceInBackground;
                // The service is notified only when the flag is enabled in both configs and the
                // client is local or reports a service version of at least 242600; the call is
                // queued until the client is connected.
                if (config.isEnabled((String) null, notifyFlag)) {
                    EventTracker bridge = ((MeasurementComponent) configHolder.secondary).getServiceBridge();
                    bridge.checkOnWorkerThread();
                    bridge.checkInitialized();
                    if (bridge.getConfig().isEnabled((String) null, notifyFlag)) {
                        ServiceClient client = bridge.getServiceClient();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        if (!client.isRemote() || client.getUtils().getServiceVersion() >= 242600) {
                            ServiceClient connectedClient = bridge.getServiceClient();
                            connectedClient.checkOnWorkerThread();
                            connectedClient.checkInitialized();
                            AppMetadata metadata = connectedClient.createMetadata(true);
                            connectedClient.runWhenConnected(new ServiceCallTask(connectedClient, metadata, 2));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 21:
                AnalyticsRuntime runtime = (AnalyticsRuntime) this.target;
                Utils triggerUtils = runtime.triggerUtils;
                AnalyticsRuntime.checkUtils(triggerUtils);
                triggerUtils.checkOnWorkerThread();
                // Only an eligibility of exactly 1 starts trigger registration, and it runs on a
                // new thread; any other value logs a warning instead.
                if (triggerUtils.getEligibility() == 1L) {
                    EventTracker serviceBridge = runtime.serviceBridge;
                    AnalyticsRuntime.checkBridge(serviceBridge);
                    new Thread(new TriggerTask(serviceBridge, 3)).start();
                    return;
                }
                app.analytics.Logger runtimeLogger = runtime.logger;
                AnalyticsRuntime.checkLogger(runtimeLogger);
                runtimeLogger.warning.log("registerTrigger called but app not eligible");
                return;
            case 22:
                WakeLockWrapper wakeLock = (WakeLockWrapper) this.target;
                // Runs under the wake lock's own lock so no acquire can interleave with the forced
                // release.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.release();
                        // If one release leaves the lock still held, the count is forced to 1 and
                        // released at once, so the timeout clears every outstanding hold.
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1;
                            wakeLock.releaseNow();
                        }
                    }
                }
                return;
            case 23:
                PendingCallback pendingCallback = (PendingCallback) this.target;
                // Clears done first, which lets this callback be scheduled again.
                pendingCallback.done = false;
                DragHelper dragHelper = ((BottomSheetBehavior) pendingCallback.owner).M;
                // While the drag helper is still settling it continues settling toward count; once
                // it has stopped, count is applied to the behavior only when L equals 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) pendingCallback.owner;
                    if (bottomSheetBehavior.L == 2) {
                        bottomSheetBehavior.A(pendingCallback.count);
                        return;
                    }
                    return;
                }
                pendingCallback.settleTo(pendingCallback.count);
                return;
            case 24:
                View inputView = (View) this.target;
                ((InputMethodManager) inputView.getContext().getSystemService("input_method")).showSoftInput(inputView, 1);
                return;
            case 25:
                ((DeferredMenuAction) this.target).perform();
                return;
            case 26:
                ((MethodChannel.Result) ((ResultHolder) this.target).result).notImplemented();
                return;
            case 27:
                // Polls the player. It reports the position only when it has changed since the
                // last report, and reposts itself at an interval that depends on the playback
                // state.
                PlaybackMonitor monitor = (PlaybackMonitor) this.target;
                PlayerHandle player = monitor.player;
                if (player != null) {
                    if (player.getPosition() != monitor.lastPosition) {
                        monitor.reportPosition();
                    }
                    int playbackState = monitor.player.getPlaybackState();
                    Handler handler;
                    long delay;
                    // State 2 polls every 200 ms; state 3 polls every 500 ms while playing and
                    // every 1000 ms while paused; any other state, or a null player, ends the
                    // polling loop.
                    if (playbackState != 2) {
                        if (playbackState != 3) {
                            return;
                        }
                        if (monitor.player.isPlaying()) {
                            handler = monitor.handler;
                            delay = 500L;
                        } else {
                            handler = monitor.handler;
                            delay = 1000L;
                        }
                    } else {
                        handler = monitor.handler;
                        delay = 200L;
                    }
                    handler.postDelayed(this, delay);
                    return;
                }
                return;
            case 28:
                E_2 platformTask = (E_2) this.target;
                platformTask.X.postDelayed(platformTask.Y, 128L);
                return;
            default:
                // Every kind without its own case, including 17 and anything above 28, lands here
                // and removes the target from the draw listeners of X's view tree observer.
                F_2 drawListener = (F_2) this.target;
                drawListener.X.getViewTreeObserver().removeOnDrawListener(drawListener);
                return;
        }
    }
}
