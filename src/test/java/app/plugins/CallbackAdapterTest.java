package app.plugins;

import io.flutter.plugin.common.MethodChannel;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;

import androidx.camera.core.ImageProxy;
import subtitle.TimedCues;

import app.runner.MultiHandler;
import capture.ImageCaptureNode;
import concurrent.PendingResult;
import control.ZslControl;
import geolocation.LocationClient;
import geolocator.LocationErrorCode;
import holders.ResultHolder;
import imaging.CountingImageReader;
import imaging.FutureHolder;
import io.flutter.plugins.googlemaps.Messages;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import locationsettings.SettingsResponse;
import locationsettings.SettingsResult;
import locationsettings.SettingsStates;
import metrics.ClientMetrics;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import persistence.EventDatabase;
import platform.PendingCallback;
import results.PendingReply;
import rpc.RpcClient;
import scanimpl.ScannerClient;
import scheduling.StartupRescheduler;
import scheduling.WorkDispatcher;
import scheduling.WorkScheduler;
import tasks.TaskSource;
import transport.TransportContext;
import util.IntentTask;
import util.WakefulIntentRelease;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    /**
     * Every callback records into this list, so the assertions depend on call order.
     */
    private final List<Object> seen = new ArrayList<>();

    private MethodChannel.Result result() {
        return new MethodChannel.Result() {
            public void success(Object value) {
                seen.add(value);
            }

            public void error(String code, String message, Object details) {
                seen.add(code);
            }

            public void notImplemented() {
            }
        };
    }

    private static tasks.TaskImpl settled(Object value, Exception error) {
        TaskSource source = new TaskSource();
        if (error == null) {
            source.setResult(value);
        } else {
            source.setException(error);
        }
        return source.task;
    }

    @Test
    public void webViewProxyCallsAnswerDart() {
        // Each call sends its reply through seen::add, in call order.
        new CallbackAdapter(27, new webview.MessageApi() { }).onMessage(Arrays.asList(Message.obtain(new Handler(Looper.getMainLooper()), 1)), seen::add);
        new CallbackAdapter(27, new webview.MessageApi() { }).onMessage(Arrays.asList(Message.obtain()), seen::add);
        Certificate cert = new Certificate("X.509") {
            public byte[] getEncoded() {
                return new byte[] {7};
            }

            public void verify(java.security.PublicKey key) {
            }

            public void verify(java.security.PublicKey key, String sigProvider) {
            }

            public String toString() {
                return "cert";
            }

            public java.security.PublicKey getPublicKey() {
                return null;
            }
        };
        // The certificate is replied with as its encoded bytes ({7}).
        new CallbackAdapter(28, new webview.CertificateApi() { }).onMessage(Arrays.asList(cert), seen::add);
        // The custom-view callback runs before the null reply is sent.
        new CallbackAdapter(0, new webview.CustomViewCallbackApi() { }).onMessage(Arrays.asList((WebChromeClient.CustomViewCallback) () -> seen.add("hidden")), seen::add);
        assertEquals(Collections.singletonList(null), seen.get(0));
        assertEquals(3, ((List<?>) seen.get(1)).size());
        assertArrayEquals(new byte[] {7}, (byte[]) ((List<?>) seen.get(2)).get(0));
        assertEquals(Arrays.asList("hidden", Collections.singletonList(null)), seen.subList(3, 5));
    }

    @Test
    public void snapshotLocationAndTasks() throws Exception {
        Messages.Result<byte[]> snapshot = new Messages.Result<byte[]>() {
            public void success(Object value) {
                seen.add(value);
            }

            public void error(Throwable error) {
                seen.add(((Messages.FlutterError) error).code);
            }
        };
        // A bitmap is sent back as PNG bytes; 0x89 is the first byte of the PNG signature.
        new CallbackAdapter(0, snapshot).onSnapshotReady(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        new CallbackAdapter(0, snapshot).onSnapshotReady(null);
        assertEquals((byte) 0x89, ((byte[]) seen.get(0))[0]);
        // A null bitmap reports the error code "Snapshot failure".
        assertEquals("Snapshot failure", seen.get(1));
        seen.clear();

        LocationClient client = new LocationClient();
        client.options = "opts";
        // A successful settings check starts a location request with the client's stored options.
        new CallbackAdapter(4, client).onSuccess(new SettingsResponse(null));
        Location location = new Location("gps");
        new CallbackAdapter(5, (geolocation.PositionListener) seen::add).onSuccess(location);
        // Any failure is reported as errorWhileAcquiringPosition.
        new CallbackAdapter(5, (geolocator.ErrorCallback) seen::add).onFailure(new Exception());
        assertEquals(Collections.singletonList("opts"), client.requests);
        assertEquals(Arrays.asList(location, LocationErrorCode.errorWhileAcquiringPosition), seen);
        seen.clear();

        ResultHolder holder = new ResultHolder(result());
        // A response with states yields a boolean, one without states yields false, and a failure
        // yields the locationServicesDisabled code.
        new CallbackAdapter(3, holder).onTaskComplete(settled(new SettingsResponse(new SettingsResult(new SettingsStates(false, true))), null));
        new CallbackAdapter(3, holder).onTaskComplete(settled(new SettingsResponse(new SettingsResult(null)), null));
        new CallbackAdapter(3, holder).onTaskComplete(settled(null, new Exception()));
        String disabled = LocationErrorCode.locationServicesDisabled.toString();
        assertEquals(Arrays.asList(true, false, disabled), seen);

        Intent intent = new Intent("a");
        // Modes 16 to 19 act on completion whatever the outcome: release the intent, complete the
        // intent task, cancel the future and close the scanner.
        new CallbackAdapter(16, intent).onTaskComplete(settled(null, null));
        IntentTask intentTask = new IntentTask();
        new CallbackAdapter(17, intentTask).onTaskComplete(settled(null, null));
        // Scheduled an hour ahead so the future is still pending when cancelled.
        ScheduledFuture<?> future = Executors.newSingleThreadScheduledExecutor().schedule(() -> { }, 1, TimeUnit.HOURS);
        new CallbackAdapter(18, future).onTaskComplete(settled(null, null));
        ScannerClient scanner = new ScannerClient();
        new CallbackAdapter(19, scanner).onTaskComplete(settled(null, null));
        assertTrue(WakefulIntentRelease.released.contains(intent) && intentTask.completion.task.succeeded() && future.isCancelled() && scanner.closed);
        List<Object> replies = new ArrayList<>();
        PendingReply reply = new PendingReply() {
            public void success(Object value) {
                replies.add(value);
            }

            public void error(Exception error) {
                replies.add(error);
            }
        };
        Exception failure = new Exception("x");
        // Mode 20 relays a result to success and an exception to error.
        new CallbackAdapter(20, reply).onTaskComplete(settled("ok", null));
        new CallbackAdapter(20, reply).onTaskComplete(settled(null, failure));
        assertEquals(Arrays.asList("ok", failure), replies);

        Bundle bundle = new Bundle();
        bundle.putString("registration_id", "token");
        // The token is read from "registration_id"; a null bundle fails with IOException
        // "SERVICE_NOT_AVAILABLE".
        assertEquals("token", new CallbackAdapter(0, new RpcClient()).decodeResult(settled(bundle, null)));
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(java.io.IOException.class,
                () -> new CallbackAdapter(0, new RpcClient()).decodeResult(settled(null, null))).getMessage());
    }

    @Test
    public void cuesTransformsImagesAndKeyReplies() {
        SubtitleSampler sampler = new SubtitleSampler();
        new CallbackAdapter(0, sampler).accept(new TimedCues(Collections.emptyList(), 10, 5));
        // After seekTimeUs moves to 100, the second cue is still sampled but not written.
        sampler.seekTimeUs = 100;
        new CallbackAdapter(0, sampler).accept(new TimedCues(Collections.emptyList(), 50, 5));
        assertEquals(2, sampler.samples.size());
        assertEquals(Collections.singletonList(sampler.samples.get(0)), sampler.written);
        TimedCues cues = new TimedCues(Collections.emptyList(), 0, 1);
        new CallbackAdapter(1, (media.CueReceiver) seen::add).accept(cues);
        assertEquals(Collections.singletonList(cues), seen);

        // The conditional task gives a null value for false and throws for true in this setup; the
        // timed task throws on null.
        assertNull(new CallbackAdapter(0, new control.ConditionalCaptureTask()).apply(false).value);
        assertThrows(NullPointerException.class, () -> new CallbackAdapter(0, new control.ConditionalCaptureTask()).apply(true));
        assertThrows(NullPointerException.class, () -> new CallbackAdapter(1, new control.TimedCaptureTask()).apply(null));
        FutureHolder futureHolder = new FutureHolder();
        futureHolder.future = new PendingResult("f");
        // Mode 2 returns the holder's future as the same object.
        assertSame(futureHolder.future, new CallbackAdapter(2, futureHolder).apply(null));

        List<String> closed = new ArrayList<>();
        ImageProxy image = () -> closed.add("closed");
        ZslControl zsl = new ZslControl();
        new CallbackAdapter(0, zsl).onImageAvailable(() -> image);
        CountingImageReader counting = new CountingImageReader();
        new CallbackAdapter(1, counting).onImageAvailable(() -> image);
        ImageCaptureNode node = new ImageCaptureNode();
        node.currentRequest = "request";
        new CallbackAdapter(2, node).onImageAvailable(() -> image);
        assertTrue(zsl.imageBuffer.images.contains(image) && counting.imageCount == 1 && counting.images.contains(image));
        // Across the three image handlers the image is closed exactly once.
        assertEquals(Collections.singletonList("closed"), closed);

        List<KeyEvent> redispatched = new ArrayList<>();
        KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A);
        // The count of 2 expects two replies; both the handled reply and the null reply count
        // down, and neither redispatches the event.
        PendingCallback pending = new PendingCallback((platform.KeyDispatcher) redispatched::add, event, 2);
        new CallbackAdapter(0, new CallbackAdapter(0, new MultiHandler(pending))).handleKeyReply(new JSONObject(Map.of("handled", true)));
        new CallbackAdapter(0, new CallbackAdapter(0, new MultiHandler(pending))).handleKeyReply(null);
        assertTrue(redispatched.isEmpty() && pending.done && pending.count == 0);
    }

    @Test
    public void eventStoreCleanupMetricsAndReschedule() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE events (backend_name TEXT, transport_name TEXT, timestamp_ms INTEGER)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)");
        db.execSQL("INSERT INTO events VALUES ('a', 'x', 1000), ('b', 'y', 3999), ('b', 'y', 9000)");
        // The clock reads 10 000 ms and the age limit is 6 000 ms, so the cutoff is 4 000: rows at
        // 1 000 and 3 999 go and the row at 9 000 stays.
        EventDatabase store = new EventDatabase(db, (timing.TimeSource) () -> 10_000L, 6_000L);
        assertEquals(2, new CallbackAdapter(8, store).execute());
        db.execSQL("INSERT INTO events VALUES ('a', 'x', 2000)");
        // The newly inserted row at 2 000 is now the only one past the cutoff.
        assertEquals(1, new CallbackAdapter(8, store).execute());
        // Removed rows are counted per transport under reason 1: x lost 1 000 and 2 000, y lost 3
        // 999.
        assertEquals(Map.of("x/1", 2L, "y/1", 1L), ((ClientMetrics) new CallbackAdapter(10, store).execute()).droppedCounts);
        WorkScheduler uploader = new WorkScheduler();
        uploader.eventStore = store;
        assertNull(new CallbackAdapter(9, uploader).execute());
        // After mode 9 runs nothing is past the cutoff and the drop counts are empty.
        assertEquals(0, new CallbackAdapter(8, store).execute());
        assertEquals(0, ((ClientMetrics) new CallbackAdapter(10, store).execute()).droppedCounts.size());
        StartupRescheduler rescheduler = new StartupRescheduler();
        rescheduler.store = store;
        WorkDispatcher dispatcher = new WorkDispatcher();
        rescheduler.scheduler = dispatcher;
        // The remaining row at 9 000 keeps backend b, so that is what gets rescheduled.
        new CallbackAdapter(11, rescheduler).execute();
        assertEquals("b", ((TransportContext) dispatcher.scheduled.get(0)[0]).backendName);
        assertEquals(Arrays.asList(1, false), Arrays.asList(dispatcher.scheduled.get(0)).subList(1, 3));
    }
}
