package app.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import androidx.activity.result.ActivityResult;
import androidx.datastore.preferences.protobuf.b_2;
import androidx.datastore.preferences.protobuf.r_2;
import androidx.fragment.app.M_2;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.y_2;
import app.dispatch2.CompatAdapter;
import app.menu.MenuModel;
import app.toolbar.Toolbar;
import audio.AudioRenderer;
import camerasession.CameraSession;
import camerasession.StoppableOpener;
import com.google.android.gms.internal.measurement.h2_2;
import compat.HolderConfig;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import listeners.EventDispatcher;
import menu.MenuCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;
import subtitle.TimedCues;
import text.Caption;

@RunWith(RobolectricTestRunner.class)
public class TypedDelegateTest {

    public static class ConfigProvider extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // The row is the same whatever the URI or selection, so the loader sees exactly one
            // key.
            cursor.addRow(new Object[] {"flag", "on"});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void fieldWriterBuffersAndWebvtt() {
        r_2 out = new r_2();
        TypedDelegate writer = new TypedDelegate(out);
        // Constructing the writer registers it on the output.
        assertSame(writer, out.a);
        // Zigzag encoding maps -1 to 1 and -2 to 3. The sint64 overload takes the value first and
        // the field number second.
        writer.writeSInt32Field(1, -1);
        writer.writeSInt64Field(-2L, 2);
        writer.writeDoubleField(3, 1.5);
        writer.writeGroupField(4, (message, w) -> ((TypedDelegate) w).writeBoolField(5, true), new b_2() {});
        // Doubles use wire type 1 with the raw bits. A group writes a start tag (type 3), its
        // nested fields, then an end tag (type 4).
        assertEquals(Arrays.asList("1:0=1", "2:0=3", "3:1=" + Double.doubleToRawLongBits(1.5), "4:3", "5:0=1", "4:4"),
                out.written);

        TypedDelegate buffer = new TypedDelegate(ByteBuffer.wrap(new byte[] {(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0, 0, 0, 1}));
        // Four 0xFF bytes read as unsigned give 4294967295, not -1. The position moves from 4 to 7
        // after the skip.
        assertEquals(4294967295L, buffer.readUnsignedInt());
        buffer.skipBytes(3);
        assertEquals(7, ((ByteBuffer) buffer.target).position());

        ByteBuffer vtt = ByteBuffer.allocate(64);
        byte[] settings = "line:0".getBytes();
        byte[] text = " <b>hi</b> ".getBytes();
        // Each box size counts its own 8-byte header. The outer size here is 8 + (8+6) + (8+11) =
        // 41.
        vtt.putInt(8 + 8 + settings.length + 8 + text.length).putInt(1987343459);
        vtt.putInt(8 + settings.length).putInt(1937011815).put(settings);
        vtt.putInt(8 + text.length).putInt(1885436268).put(text);
        // An outer box with no children still yields a cue, the second one, with empty text.
        vtt.putInt(8).putInt(1987343459);
        // This last 12-byte box adds no cue, as the count of two shows.
        vtt.putInt(12).putInt(0x66726565).putInt(0);
        List<Object> results = new ArrayList<>();
        // The limit is the written length, not the 64-byte array, so the zero padding is never
        // parsed.
        new TypedDelegate(22).parseWebvttBoxes(vtt.array(), 0, vtt.position(), null, results::add);
        List cues = ((TimedCues) results.get(0)).cues;
        assertEquals(2, cues.size());
        // The markup and surrounding spaces are dropped. "line:0" splits into the key "line" and
        // the value "0".
        assertEquals("hi", ((Caption) cues.get(0)).text.toString());
        assertEquals("0", ((Caption) cues.get(0)).settings.get("line"));
        assertEquals("", ((Caption) cues.get(1)).text.toString());
    }

    @Test
    public void configLoaderMenusAndSessions() {
        Robolectric.setupContentProvider(ConfigProvider.class, "phenotype.test");
        h2_2 loader = new h2_2(RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://phenotype.test/c"));
        assertEquals(Collections.singletonMap("flag", "on"), new TypedDelegate(0, loader).loadConfigurationMap());
        h2_2 missing = new h2_2(RuntimeEnvironment.getApplication().getContentResolver(), Uri.parse("content://none/c"));
        // An authority with no provider yields an empty map, not an exception.
        assertEquals(Collections.emptyMap(), new TypedDelegate(0, missing).loadConfigurationMap());

        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat);
        Toolbar toolbar = new Toolbar(context);
        toolbar.h0 = new app.toolbar.ActionMenuView(context);
        MenuModel menu = new MenuModel(context);
        TypedDelegate menus = new TypedDelegate(0, toolbar);
        // Both return false until the toolbar has a menu callback.
        assertFalse(new TypedDelegate(2, toolbar).onMenuItemSelected(menu, null));
        assertFalse(menus.onMenuItemSelected(menu, null));
        List<Object> seen = new ArrayList<>();
        toolbar.V0 = new MenuCallback() {
            public boolean onMenuItemSelected(MenuModel m, MenuItem item) { return seen.add("item"); }
            public void dispatchMenuUpdate(MenuModel m) { seen.add("update"); }
        };
        Q_2 manager = new Q_2();
        toolbar.N0.b.add(new androidx.fragment.app.I_2(manager));
        // The callback's result is returned, and an update reaches both the callback and the
        // fragment manager.
        assertTrue(menus.onMenuItemSelected(menu, null));
        menus.dispatchMenuUpdate(menu);
        assertEquals(Arrays.asList("item", "update"), seen);
        assertEquals(1, manager.menuRefreshes);
        toolbar.h0.A0 = new widget.OverflowPresenter();
        toolbar.h0.A0.showing = true;
        // While the overflow is showing, the update still reaches the callback but does not
        // refresh the manager again.
        menus.dispatchMenuUpdate(menu);
        assertEquals(Arrays.asList("item", "update", "update"), seen);
        assertEquals(1, manager.menuRefreshes);
        List<String> panel = new ArrayList<>();
        android.view.Window.Callback window = (android.view.Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {android.view.Window.Callback.class}, (p, m, a) -> {
                    panel.add(m.getName());
                    // Returning true from onPreparePanel is what lets onMenuOpened follow.
                    return m.getReturnType() == boolean.class ? true : null;
                });
        new TypedDelegate(2, new actionbar.ToolbarActionHost(new actionbar.DecorToolbar(toolbar), window)).dispatchMenuUpdate(menu);
        assertEquals(Arrays.asList("onPreparePanel", "onMenuOpened"), panel);

        CameraSession session = new CameraSession();
        StoppableOpener opener = new StoppableOpener();
        session.openerRef.opener = opener;
        session.state = CameraSession.State.OPENING;
        TypedDelegate sessions = new TypedDelegate(0, session);
        // A cancellation while OPENING only stops the opener. Any other failure closes the
        // session.
        sessions.onSessionFailed(new java.util.concurrent.CancellationException());
        assertTrue(opener.stopped);
        assertFalse(session.closed);
        sessions.onSessionFailed(new RuntimeException("open failed"));
        assertTrue(session.closed);
    }

    @Test
    public void audioResultsSettingsAndHolders() {
        List<Exception> errors = new ArrayList<>();
        EventDispatcher dispatcher = new EventDispatcher(new Handler(Looper.getMainLooper()), errors::add);
        Exception error = new Exception("sink");
        new TypedDelegate(new AudioRenderer(dispatcher)).onAudioSinkError(error);
        // The error is posted to the main looper, so it must be idled before the check.
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(error), errors);

        Q_2 manager = new Q_2();
        y_2 fragment = new y_2("f");
        manager.c.add(fragment);
        // The pending entry maps who "f" to request code 3. The result reaches that fragment as
        // (3, resultCode, data).
        manager.E.add(new M_2("f", 3));
        Intent data = new Intent("done");
        new TypedDelegate(0, manager).onIntentSenderResult(new ActivityResult(-1, data));
        assertEquals(Arrays.asList(3, -1, data), Arrays.asList(fragment.results.get(0)));

        Map<String, Object> values = new HashMap<>();
        WebSettingsBoundaryInterface settings = (WebSettingsBoundaryInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] {WebSettingsBoundaryInterface.class}, (p, m, a) -> {
                    // Setters store under the name without "set", and getters read it back without
                    // "get" or "is". Each getter therefore returns its setter's value.
                    if (m.getName().startsWith("set")) {
                        values.put(m.getName().substring(3), a[0]);
                        return null;
                    }
                    return values.get(m.getName().replaceFirst("^(get|is)", ""));
                });
        TypedDelegate web = new TypedDelegate(0, settings);
        web.setForceDarkMode(2);
        web.setSafeBrowsingEnabled2(true);
        web.setDisabledMenuItems(4);
        assertEquals(2, web.getForceDarkMode());
        assertTrue(web.isSafeBrowsingEnabled());
        assertEquals(4, web.getDisabledMenuItems());

        HolderConfig config = new HolderConfig() {};
        assertSame(config, new TypedDelegate(0, config).createHolder().config);
        CountDownLatch latch = new CountDownLatch(1);
        new TypedDelegate(0, latch).onFinished(null);
        // onFinished counts the latch down once, from 1 to 0.
        assertEquals(0, latch.getCount());
        List<String> events = new ArrayList<>();
        new TypedDelegate(0, (eventhandling.EventHandler) e -> events.add(e.name)).handle(new eventdata.Event("tap"));
        assertEquals(Arrays.asList("tap"), events);
        widget.CancelToken token = new widget.CancelToken();
        token.canceled = true;
        // A token canceled beforehand leaves its platform signal canceled too.
        new TypedDelegate(0, RuntimeEnvironment.getApplication()).authenticateFingerprint(null, token, (CompatAdapter) null);
        assertTrue(((android.os.CancellationSignal) token.platformSignal).isCanceled());
    }

    @Test
    public void codecQueueHandsBuffersToTheCodec() throws Exception {
        // The fake decoder copies input to output. The 2 bytes fit in its 8-byte buffers.
        ShadowMediaCodec.addDecoder("audio/raw", new ShadowMediaCodec.CodecConfig(8, 8, (in, out) -> out.put(in)));
        MediaCodec codec = MediaCodec.createDecoderByType("audio/raw");
        codec.configure(MediaFormat.createAudioFormat("audio/raw", 44100, 1), null, null, 0);
        TypedDelegate queue = new TypedDelegate(0, codec);
        codec.start();
        queue.start();
        int index = codec.dequeueInputBuffer(0);
        codec.getInputBuffer(index).put(new byte[] {1, 2});
        queue.queueInput(index, 2, 0, 77);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Output appears only after the looper runs. The timestamp 77 and size 2 pass through
        // unchanged.
        while (codec.dequeueOutputBuffer(info, 0) < 0) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(77, info.presentationTimeUs);
        assertEquals(2, info.size);
        // These must not throw. Shutdown goes last.
        queue.setParameters2(new android.os.Bundle());
        queue.flush();
        queue.shutdown();
    }
}
