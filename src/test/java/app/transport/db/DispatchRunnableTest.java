package app.transport.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Message;

import androidx.camera.core.impl.G_2;

import app.channel.CompatWebViewClient;
import app.channel.PlatformWebViewClient;
import app.channel.ProxyRegistrar;
import app.channel.WebViewClientApi;

import callbacks.CaptureCallbackRelay;
import completion.Lock;
import delivery.EventBackend;
import firebase.CoreHandler;
import firebase.InitResult;
import firebase.OptionsMessage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import messaging.DartMessenger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import persistence.EventStore;
import playback.EventDispatcher;
import printing.PdfRasterizer;
import processing.ProcessingStep;
import scheduling.EventScheduler;
import streaming.EventStreamHandler;
import tasks.TaskSource;
import transport.TransportContext;
import transport.TransportEvent;
import unnamed.FallbackCodec;
import webkit.CompatResourceError;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final List<Object> seen = new ArrayList<>();

    private static void run(Object receiver, Object first, Object second, Object third, int kind) {
        new DispatchRunnable(receiver, first, second, third, kind).run();
    }

    @Test
    public void cameraCaptureProcessingAndPlayback() {
        CameraInstance camera = new CameraInstance();
        CaptureSessionHandle session = new CaptureSessionHandle();
        G_2 surface = new G_2();
        // After kind 0, the surface is closed at once, but the runnable waits for both the
        // session's release future and e. Setting only the first is not enough.
        run(camera, session, surface, (Runnable) () -> seen.add("released"), 0);
        camera.releasingSessions.get(session).set(null);
        assertTrue(surface.closed && seen.isEmpty());
        surface.e.set(null);
        assertEquals(Arrays.asList("released"), seen);

        CaptureCallbackRelay relay = new CaptureCallbackRelay(new CameraCaptureSession.CaptureCallback() {
            public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest r, TotalCaptureResult t) {
                seen.add("completed");
            }

            public void onCaptureFailed(CameraCaptureSession s, CaptureRequest r, CaptureFailure f) {
                seen.add("failed");
            }
        });
        // Kind 1 forwards to onCaptureCompleted and kind 3 forwards to onCaptureFailed on the
        // wrapped callback.
        run(relay, null, null, null, 1);
        run(relay, null, null, null, 3);
        assertEquals(Arrays.asList("released", "completed", "failed"), seen);

        Lock done = new Lock();
        // A normal return completes the Lock without a failure. A thrown error is stored as that
        // same instance.
        run(new ProcessingStep((input, request) -> { }), null, null, done, 4);
        Lock failed = new Lock();
        IllegalStateException error = new IllegalStateException();
        run(new ProcessingStep((input, request) -> { throw error; }), null, null, failed, 4);
        assertTrue(done.done && done.failure == null);
        assertSame(error, failed.failure);

        EventDispatcher dispatcher = new EventDispatcher();
        dispatcher.windowIndex = 3;
        run(dispatcher, (playback.EventListener) (window, period, load) -> seen.add(window), null, null, 5);
        // Three entries come before it, so index 3 holds the window index the listener received.
        assertEquals(3, seen.get(3));
    }

    @Test
    public void schedulingEventSinkAndFirebaseInit() throws Exception {
        // A null path gives an in-memory database that lasts only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (backend_name TEXT, transport_name TEXT, timestamp_ms INTEGER)");
        EventStore store = new EventStore(db, (timing.TimeSource) () -> 5L, 0L);
        EventScheduler scheduler = new EventScheduler(store);
        TransportEvent event = new TransportEvent("e");
        // An unregistered backend reaches the callback as an IllegalArgumentException. A
        // registered one gives null, and one row is stored with the decorated event's name and
        // time 5 from the time source.
        run(scheduler, new TransportContext("none"), (hooks.ScheduleCallback) seen::add, event, 6);
        assertEquals("Transport backend 'none' is not registered", ((IllegalArgumentException) seen.get(0)).getMessage());
        TransportEvent decorated = new TransportEvent("decorated");
        scheduler.backendRegistry.put("cct", (EventBackend) e -> decorated);
        run(scheduler, new TransportContext("cct"), (hooks.ScheduleCallback) seen::add, event, 6);
        assertEquals(2, seen.size());
        assertNull(seen.remove(1));
        seen.clear();
        Cursor persisted = db.rawQuery("SELECT backend_name, transport_name, timestamp_ms FROM events", null);
        assertTrue(persisted.getCount() == 1 && persisted.moveToFirst());
        assertEquals("cct decorated 5", persisted.getString(0) + " " + persisted.getString(1) + " " + persisted.getLong(2));
        persisted.close();

        EventStreamHandler stream = new EventStreamHandler();
        // Before eventSink is set, kind 7 drops the event.
        run(stream, "code", "message", "details", 7);
        stream.eventSink = (code, message, details) -> seen.add(code + message + details);
        run(stream, "code", "message", "details", 7);
        assertEquals(Arrays.asList("codemessagedetails"), seen);

        CoreHandler core = new CoreHandler(RuntimeEnvironment.getApplication());
        OptionsMessage options = new OptionsMessage();
        // An empty apiKey fails the task with "ApiKey must be set.". AUTH_DOMAINS is static, so
        // the auth domain it holds outlives this test.
        options.apiKey = "";
        TaskSource missing = new TaskSource();
        run(core, options, "app", missing, 8);
        assertEquals("ApiKey must be set.", missing.task.exception().getMessage());
        options.apiKey = "key";
        options.appId = "id";
        options.authDomain = "auth";
        TaskSource result = new TaskSource();
        run(core, options, "app", result, 8);
        assertEquals("app", ((InitResult) result.task.result()).name);
        assertEquals("id", ((InitResult) result.task.result()).options.applicationId);
        assertEquals("auth", CoreHandler.AUTH_DOMAINS.get("app"));
    }

    @Test
    public void webViewClientEventsAndRequestErrors() {
        DartMessenger messenger = new DartMessenger();
        // Values other than null, lists and strings are written as their simple class names, so
        // the arguments can be compared by name.
        FallbackCodec codec = new FallbackCodec(2) {
            @Override
            protected void writeValue(ByteArrayOutputStream out, Object value) {
                super.writeValue(out, value == null || value instanceof List || value instanceof String ? value : value.getClass().getSimpleName());
            }
        };
        ProxyRegistrar registrar = new ProxyRegistrar(messenger, codec);
        WebViewClientApi api = new WebViewClientApi(registrar);
        CompatWebViewClient compat = new CompatWebViewClient(api);
        PlatformWebViewClient platform = new PlatformWebViewClient(api);
        // Kinds 9 and 16 record onFormResubmission and onReceivedSslError, in that order.
        run(compat, null, Message.obtain(), Message.obtain(), 9);
        run(platform, null, null, null, 16);
        assertEquals("onFormResubmission", api.events.get(0)[0]);
        assertEquals("onReceivedSslError", api.events.get(1)[0]);

        run(compat, null, null, new CompatResourceError(-2, "lookup"), 11);
        String channel = "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat";
        assertEquals(Arrays.asList("CompatWebViewClient", null, null, "CompatResourceError"), codec.decodeMessage(messenger.sent.get(channel).get(0)));

        // Dart's answers reach the event callbacks; while calls are ignored, nothing more goes out.
        messenger.reply(channel, codec.encodeMessage(Collections.emptyList()));
        run(platform, null, null, null, 13);
        messenger.reply("dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec.encodeMessage(Arrays.asList("e", "m", null)));
        registrar.ignoreCallsToDart = true;
        run(compat, null, null, new CompatResourceError(-2, "lookup"), 11);
        run(platform, null, null, null, 13);
        // sent is keyed by channel. Only the two error channels were used, and nothing was added
        // once ignoreCallsToDart was set.
        assertEquals(2, messenger.sent.size());
    }

    @Test
    public void rasterizingBadBytesReportsTheErrorAndLeavesNoTemporaryFile() {
        PdfRasterizer rasterizer = new PdfRasterizer(RuntimeEnvironment.getApplication());
        // These bytes are not a PDF. The result is posted to the main looper, and the empty cache
        // dir shows the temporary file was deleted.
        run(rasterizer, new byte[] {1, 2, 3}, null, 1.0, 99);
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rasterizer.finished && rasterizer.error != null && rasterizer.pages.isEmpty());
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().list().length);
    }
}
