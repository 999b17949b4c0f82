package app.analytics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import app.data.parcel.DispatchTask;
import app.data.parcel.EntryStore;
import app.data.parcel.RequestKey;
import app.data.parcel.RequestPayload;
import app.data.parcel.RequestThrottler;
import app.mlkit.util.MlHandler;
import app.tasks.Task;
import app.tasks.TaskRunnable;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.TaskExecutors;
import tracking.EventTracker;
import tracking.AppMetadata;
import tracking.Config;
import tracking.Scheduler;
import tracking.ScreenInfo;
import tracking.ServiceClient;
import tracking.Utils;

@RunWith(RobolectricTestRunner.class)
public class MeasurementRunnablesTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void dispatchTaskKinds() throws Exception {
        RequestThrottler throttler = new RequestThrottler(30000L);
        RequestKey key = new RequestKey();
        RequestPayload payload = new RequestPayload();
        BlockingQueue<Object> dispatched = new ArrayBlockingQueue<>(4);
        // The first request for a key is dispatched at once with its entry.
        new DispatchTask(throttler, key, payload, 9L, (k, entries) -> dispatched.add(entries)).run();
        EntryStore store = (EntryStore) dispatched.poll(5, TimeUnit.SECONDS);
        assertEquals(Collections.singletonList(9L), store.map.get(payload));
        new DispatchTask(throttler, key, payload, 10L, (k, entries) -> dispatched.add(entries)).run();
        // A second request for the same key is held in pending instead, with only its own entry.
        assertEquals(Collections.singletonList(10L), ((EntryStore) throttler.pending.get(key)).map.get(payload));

        AnalyticsComponent component = new AnalyticsComponent(new AnalyticsService(new Scheduler()));
        // Kind 1 sets the current screen under key k1.
        new DispatchTask(component, "home", "k1", "Main", 7L, 1).run();
        ScreenInfo screen = component.service.currentScreen;
        assertArrayEquals(new Object[]{7L, "Main", "home"}, new Object[]{screen.id, screen.className, screen.name});
        // A different key leaves the screen; only the key that set it clears it.
        new DispatchTask(component, null, "k2", null, 8L, 1).run();
        assertSame(screen, component.service.currentScreen);
        new DispatchTask(component, null, "k1", null, 8L, 1).run();
        assertNull(component.service.currentScreen);

        PropertyRecorder recorder = new PropertyRecorder();
        // Kind 2 records the property with its timestamp.
        new DispatchTask(recorder, "app", "level", 5, 3L, 2).run();
        assertArrayEquals(new Object[]{"app", "level", 5, 3L}, recorder.properties.get(0));

        ScreenTracker tracker = new ScreenTracker(new Utils(null));
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "n");
        bundle.putString("screen_class", "c");
        bundle.putString("item", "x");
        // Kind 3 logs a screen view; screen_name and screen_class are taken out of the passed
        // parameters.
        new DispatchTask(tracker, bundle, screen, null, 4L, 3).run();
        Object[] view = tracker.screenViews.get(0);
        assertArrayEquals(new Object[]{screen, null, 4L, true}, new Object[]{view[0], view[1], view[2], view[3]});
        assertEquals(Collections.singleton("item"), ((Bundle) view[4]).keySet());
    }

    @Test
    public void serviceTaskKinds() {
        AppHost runtime = new AppHost(context, new Config(new Bundle()), 0L);
        runtime.metadata = new AppMetadata(runtime);
        EventTracker manager = new EventTracker(runtime);
        Bundle consent = new Bundle();
        consent.putString("ad_storage", "denied");
        new ServiceTask(manager, consent, 1L).run();
        // The denied update stores consent source 0; 100 is only the read default.
        assertEquals(0, runtime.preferences.sharedPreferences().getInt("consent_source", 100));
        runtime.metadata.gmpAppId = "app";
        consent.putString("ad_storage", "granted");
        // The later granted update leaves the stored DENIED value in place.
        new ServiceTask(manager, consent, 2L).run();
        assertEquals("DENIED", runtime.preferences.sharedPreferences().getString("consent_AD_STORAGE", null));

        ServiceClient client = new ServiceClient("shop", null);
        ActivityTracker tracker = new ActivityTracker(client);
        ActivityInfo info = new ActivityInfo(3L, "Main", "home");
        tracker.pendingInfo = info;
        new ServiceTask(tracker, info, 5L).run();
        // The report clears the pending info and posts a kind 24 task carrying the client.
        assertArrayEquals(new Object[]{info, false, 5L}, tracker.reports.get(0));
        assertNull(tracker.pendingInfo);
        TaskRunnable posted = (TaskRunnable) client.posted.get(0);
        assertArrayEquals(new Object[]{24, client, null}, new Object[]{posted.kind, posted.payload, posted.subject});
    }

    @Test
    public void engagementPartAndMlHandler() throws Exception {
        MeasurementComponent component = new MeasurementComponent(new AppHost(context, new Config(new Bundle()), 0L));
        component.dispatchEvent(5L, true, false);
        assertArrayEquals(new Object[]{5L, true, false}, component.eventBatcher.dispatches.get(0));
        // ensureHandler throws until initialize has run.
        assertThrows(IllegalStateException.class, component::ensureHandler);
        component.initialize();
        component.ensureHandler();
        Object handler = component.handler;
        // A second call keeps the same handler, which runs on the main looper.
        component.ensureHandler();
        assertSame(handler, component.handler);
        assertSame(Looper.getMainLooper(), component.handler.getLooper());

        MlHandler shared = MlHandler.getInstance();
        // One shared instance, backed by a thread named "MLHandler".
        assertSame(shared, MlHandler.getInstance());
        assertEquals("MLHandler", shared.handler.getLooper().getThread().getName());
        assertEquals(1, shared.handler.kind);
        BlockingQueue<Object> results = new ArrayBlockingQueue<>(1);
        Task task = MlHandler.runAsync(() -> "found");
        // The immediate executor runs the listener on the completing thread; poll waits up to 5
        // seconds for it.
        task.addSuccessListener(TaskExecutors.immediate, results::add);
        assertEquals("found", results.poll(5, TimeUnit.SECONDS));
    }
}
