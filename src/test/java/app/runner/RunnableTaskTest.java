package app.runner;

import io.flutter.plugin.common.MethodChannel;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.t_2;
import androidx.lifecycle.B_2;
import app.analytics.AppHost;
import app.analytics.MeasurementComponent;
import app.session.ConfigHolder;
import autoscroll.ListAutoScroller;
import biometric.FingerprintDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import drag.DragHelper;
import drawable.AnimatedDrawable;
import encoder.CodecRunner;
import executor.CancellableRunnable;
import executor.SerialExecutor;
import executor.WorkerState;
import futures.PendingFuture;
import holder.CallbackRef;
import io.flutter.plugin.platform.E_2;
import io.flutter.plugin.platform.F_2;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import menu.PanelMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import playback.PlayerHandle;
import player.PlaybackMonitor;
import tasks.TaskSource;
import tasks.ToggleView;
import tracking.AppMetadata;
import tracking.BackgroundedEvent;
import tracking.Config;
import tracking.ServiceCallTask;
import tracking.ServiceClient;
import transport.PendingCallback;
import wakelock.WakeLockWrapper;

@RunWith(RobolectricTestRunner.class)
public class RunnableTaskTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final List<Object> log = new ArrayList<>();

    @Test
    public void menusAndViews() {
        boolean[] prepare = {true};
        // onCreatePanelMenu adds one item; every other boolean callback answers prepare[0].
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Window.Callback.class},
                (p, m, a) -> m.getName().equals("onCreatePanelMenu") ? ((Menu) a[1]).add("item") != null : prepare[0]);
        ToolbarMenuBar bar = new ToolbarMenuBar(callback);
        bar.menu = new PanelMenu(context);
        new RunnableTask(0, bar).run();
        assertEquals("item", bar.menu.getItem(0).getTitle());
        // When the callback refuses to prepare, the task leaves the menu empty rather than keeping
        // the old item.
        prepare[0] = false;
        new RunnableTask(0, bar).run();
        assertEquals(0, bar.menu.size());

        AnimatedDrawable drawable = new AnimatedDrawable();
        new RunnableTask(1, drawable).run();
        assertTrue(drawable.animating);
        ToggleView toggle = new ToggleView(context);
        toggle.pendingState = true;
        int refreshes = toggle.stateRefreshes;
        new RunnableTask(2, toggle).run();
        // Task 2 consumes the pending state and refreshes exactly once.
        assertNull(toggle.pendingState);
        assertEquals(refreshes + 1, toggle.stateRefreshes);

        new RunnableTask(24, new EditText(context)).run();
        assertTrue(shadowOf((InputMethodManager) context.getSystemService("input_method")).isSoftInputVisible());

        // postDelayed is overridden to record the runnable and delay instead of scheduling them.
        View view = new View(context) {
            @Override
            public boolean postDelayed(Runnable action, long delay) {
                log.add(action);
                log.add(delay);
                return true;
            }
        };
        Runnable resize = () -> log.add("resize");
        new RunnableTask(28, new E_2(view, resize)).run();
        // Task 28 posts the given runnable on the view with a 128 ms delay.
        assertEquals(Arrays.asList(resize, 128L), log);
        F_2 drawListener = new F_2(view, () -> log.add("draw"));
        view.getViewTreeObserver().addOnDrawListener(drawListener);
        // Task 17 removes the draw listener, so the later draw dispatch must not reach it.
        new RunnableTask(17, drawListener).run();
        view.getViewTreeObserver().dispatchOnDraw();
        assertFalse(log.contains("draw"));
    }

    @Test
    public void handOffs() {
        PendingFuture future = new PendingFuture();
        new RunnableTask(7, future).run();
        assertTrue(future.cancelled && future.done);
        CallbackRef ref = new CallbackRef();
        ref.callback = ref.target = "x";
        new RunnableTask(8, ref).run();
        assertTrue(ref.callback == null && ref.target == null);
        DragHelper drag = new DragHelper();
        drag.dragState = 1;
        new RunnableTask(10, drag).run();
        assertEquals(0, drag.dragState);
        t_2 fragment = new t_2();
        fragment.c1 = log::add;
        new RunnableTask(11, fragment).run();
        Q_2 manager = new Q_2();
        manager.pendingActions.add(() -> log.add("pending"));
        new RunnableTask(12, manager).run();
        new RunnableTask(16, new work.DeferredTask(() -> log.add("deferred"))).run();
        new RunnableTask(25, new menu.DeferredMenuAction(() -> log.add("menu"))).run();
        new RunnableTask(26, new holders.ResultHolder(Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{MethodChannel.Result.class}, (p, m, a) -> log.add(m.getName())))).run();
        // The leading null is what task 11 passed on; the rest follow the order the tasks ran.
        assertEquals(Arrays.asList(null, "pending", "deferred", "menu", "notImplemented"), log);

        CodecRunner runner = new CodecRunner();
        new RunnableTask(14, runner).run();
        assertTrue(runner.stopped);
    }

    @Test
    public void serialDrain() {
        SerialExecutor executor = new SerialExecutor();
        executor.queue.add(() -> log.add(1));
        // A RuntimeException from one queued task is logged, and draining continues with the next.
        executor.queue.add(() -> {
            throw new IllegalStateException("logged");
        });
        executor.queue.add(() -> log.add(2));
        new RunnableTask(6, executor).run();
        assertEquals(Arrays.asList(1, 2), log);
        // One drain counts as a single run, however many tasks it executes.
        assertTrue(executor.state == WorkerState.IDLE && executor.runCount == 1L);

        executor.queue.add(() -> {
            // An Error is not caught; it leaves the task after it still queued.
            throw new AssertionError("escapes");
        });
        executor.queue.add(() -> log.add(3));
        assertThrows(AssertionError.class, new RunnableTask(6, executor)::run);
        // Even when an Error escapes, the executor returns to IDLE so a later drain can start.
        assertSame(WorkerState.IDLE, executor.state);
        // With the state forced to RUNNING, the leftover task stays queued.
        executor.state = WorkerState.RUNNING;
        new RunnableTask(6, executor).run();
        assertTrue(executor.runCount == 2L && executor.queue.size() == 1);
    }

    @Test
    public void autoScrollFrame() {
        List<Integer> deltas = new ArrayList<>();
        ListView list = new ListView(context) {
            @Override
            public void scrollListBy(int y) {
                deltas.add(y);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                log.add(event.getAction());
                return true;
            }
        };
        ListAutoScroller scroller = new ListAutoScroller(list);
        // All three flags are set so that this frame scrolls and sends the cancel event.
        scroller.animating = scroller.needsCancel = scroller.canScroll = true;
        long now = SystemClock.uptimeMillis();
        scroller.scroller.startTime = now - 250L;
        scroller.scroller.deltaTime = now - 16L;
        scroller.scroller.velocity = 2.0f;
        RunnableTask frame = new RunnableTask(9, scroller);
        frame.run();
        assertEquals(Arrays.asList(24), deltas); // r 0.25: 16 ms * (1 - 0.25) * 2
        // The list receives a synthetic ACTION_CANCEL alongside the scroll.
        assertEquals(Arrays.asList(MotionEvent.ACTION_CANCEL), log);
        // When the list cannot scroll any more, the next frame stops the animation without
        // scrolling.
        scroller.canScroll = false;
        frame.run();
        assertTrue(!scroller.animating && deltas.size() == 1);
    }

    @Test
    public void callbacksTimeoutsAndLocks() {
        Handler handler = new Handler(Looper.getMainLooper());
        CancellableRunnable pending = new CancellableRunnable(() -> log.add("ran"));
        handler.postDelayed(pending, 1000L);
        new RunnableTask(5, new DelayedCallback(handler, pending)).run();
        // Task 5 unschedules the callback and clears its delegate, so it cannot run later.
        assertTrue(!handler.hasCallbacks(pending) && pending.delegate.get() == null);

        B_2 liveData = new B_2();
        liveData.f = "posted";
        new RunnableTask(15, liveData).run();
        assertTrue("posted".equals(liveData.getValue()) && liveData.f == B_2.k);

        TaskSource rpc = new TaskSource();
        new RunnableTask(18, rpc).run();
        // An unanswered task is failed with an IOException whose message is "TIMEOUT".
        assertTrue(rpc.task.exception instanceof IOException && "TIMEOUT".equals(rpc.task.exception.getMessage()));
        TaskSource answered = new TaskSource();
        answered.setResult("reply");
        new RunnableTask(18, answered).run();
        // Across both runs exactly one "Rpc" log line is written.
        assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());

        WakeLockWrapper wakeLock = new WakeLockWrapper(context, "w");
        wakeLock.acquire();
        // Two acquires; task 22 must release both, leaving the count at zero.
        wakeLock.acquire();
        new RunnableTask(22, wakeLock).run();
        assertTrue(!wakeLock.isHeld() && wakeLock.count == 0);
        assertEquals(1, ShadowLog.getLogsForTag("WakeLock").size());

        List<Long> delays = new ArrayList<>();
        // The handler records each message's delay relative to now instead of queueing it.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                delays.add(uptimeMillis - SystemClock.uptimeMillis());
                return true;
            }
        };
        PlayerHandle player = new PlayerHandle();
        PlaybackMonitor monitor = new PlaybackMonitor(player, handler);
        RunnableTask watcher = new RunnableTask(27, monitor);
        player.position = 5L;
        player.playbackState = 3;
        player.playing = true;
        watcher.run();
        player.playing = false;
        watcher.run();
        player.playbackState = 2;
        watcher.run();
        player.playbackState = 4;
        watcher.run();
        // Four runs give three delays in order: 500 ms while playing, 1000 ms when paused in state
        // 3, 200 ms in state 2; state 4 schedules nothing.
        assertEquals(Arrays.asList(500L, 1000L, 200L), delays);
        // The position is reported only once, from the playing run.
        assertEquals(Arrays.asList(5L), monitor.reported);
    }

    @Test
    public void bottomSheetSettleAndFingerprintReset() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        PendingCallback settle = new PendingCallback(behavior, new View(context));
        settle.count = 4;
        settle.done = true;
        behavior.L = 2;
        // Without a settling helper, a run clears done.
        settle.settler.run();
        assertTrue(!settle.done && behavior.L == 4);
        behavior.M = new DragHelper();
        behavior.M.settling = true;
        settle.settler.run();
        // With a settling DragHelper installed, done is set again.
        assertTrue(settle.done);

        FingerprintDialog dialog = new FingerprintDialog();
        new RunnableTask(4, dialog).run();
        // Without a context the dialog state stays 0 and no help text is set.
        assertEquals(0, dialog.viewModel.dialogState);
        dialog.context = context;
        new RunnableTask(4, dialog).run();
        assertArrayEquals(new Object[]{1, "Touch the fingerprint sensor"}, new Object[]{dialog.viewModel.dialogState, dialog.viewModel.helpMessage});
    }

    @Test
    public void measurementBackgroundedAndRegisterTrigger() {
        AppHost host = new AppHost(context, new Config(new Bundle()), 0L);
        MeasurementComponent component = new MeasurementComponent(host);
        host.client = new ServiceClient(host);
        host.metadata = new AppMetadata(host);
        host.client.initialized = host.tracker.initialized = true;
        component.initialized = false;
        new RunnableTask(20, new BackgroundedEvent(new ConfigHolder(0, component), 9L, 100L)).run();
        // Backgrounding sets the stored flag and initializes the component if it was not.
        assertTrue(host.preferences.backgrounded.get() && component.initialized);
        // The single dispatch carries the event time 9 with both booleans false.
        assertArrayEquals(new Object[]{9L, false, false}, component.eventBatcher.dispatches.get(0));
        assertEquals(1, component.timer.task.cancels);
        ServiceCallTask call = (ServiceCallTask) host.client.queued.get(0);
        // The queued service call reuses the host's metadata and is of kind 2.
        assertTrue(call.metadata == host.metadata && call.kind == 2);
        // restricted: no dispatch, no cancel; a remote service older than 242600 is not told
        host.config.restricted = true;
        host.client.remote = true;
        new RunnableTask(20, new BackgroundedEvent(new ConfigHolder(0, component), 10L, 101L)).run();
        assertArrayEquals(new int[]{1, 1, 1}, new int[]{component.eventBatcher.dispatches.size(), component.timer.task.cancels, host.client.queued.size()});

        host.utils.initialized = true;
        new RunnableTask(21, host).run();
        host.utils.triggerMode = 1L;
        new RunnableTask(21, host).run();
        // Across the two trigger runs exactly one "not eligible" message is logged.
        assertEquals(1, ShadowLog.getLogsForTag("FA").stream().filter(l -> l.msg.contains("not eligible")).count());
    }
}
