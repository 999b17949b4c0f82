package app.mlkit.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.net.Uri;
import android.util.Size;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.camera.core.impl.F_2;
import androidx.camera.core.impl.G_2;
import androidx.camera.core.impl.SessionConfig;
import androidx.fragment.app.M_2;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.y_2;
import app.analytics.Analytics;
import app.analytics.ConsentStatus;
import app.analytics.ConsentType;
import app.analytics.LogHandler;
import app.api.StatusException;
import app.camera.CameraImpl;
import app.camera.CameraInfo;
import app.camera.CameraState;
import app.camera.CaptureSession;
import app.camera.SessionRegistry;
import app.compat.CompatEntry;
import app.config.ConfigEntry;
import app.config.EmptyEntry;
import app.config.FinalEntry;
import app.config.InitialEntry;
import app.config.RankedEntry;
import app.dispatch2.TrackGroupArray;
import app.flow.UnmatchedBranchException;
import app.media.Executors;
import app.result.ResultValue;
import app.session.Node;
import app.session.Session;
import app.session.SessionCallback;
import app.tasks.Task;
import app.toolbar.ActionMenuView;
import app.track.TrackGroup;
import app.webmessage.MessagePayload;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.X_2;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateTest {

    @Test
    public void cameraResultsErrorsAndSessions() {
        CaptureSession captureSession = new CaptureSession(new SessionRegistry());
        CameraImpl camera = new CameraImpl(new CameraInfo("0"), captureSession);
        // Tag 4 selects the camera-callback behaviour of the delegate.
        TaggedDelegate delegate = new TaggedDelegate(4, camera);
        camera.state = CameraState.OPENED;
        // While the capture session's status is not 2, a result leaves the camera state alone; at
        // status 2 it moves OPENED to CONFIGURED.
        delegate.onResult(null);
        assertEquals(CameraState.OPENED, camera.state);
        captureSession.status = 2;
        delegate.onResult(null);
        assertEquals(CameraState.CONFIGURED, camera.state);
        camera.state = CameraState.OPENED;
        // A plain error stores the delegate's tag (4) as the camera's error code.
        delegate.onError(new IllegalStateException("boom"));
        assertEquals(4, camera.error.code);

        G_2 surface = new G_2();
        SessionConfig config = new SessionConfig();
        config.surfaces.add(surface);
        List<SessionConfig> reset = new ArrayList<>();
        config.errorListeners.add((androidx.camera.core.impl.e0_2) reset::add);
        camera.attachState.attached.add(config);
        // An error that names the surface variable notifies the error listeners of every attached
        // config that contains that surface.
        delegate.onError(new F_2("closed", surface));
        // The listeners run on the shared executor, so its queue is drained before the check.
        Executors.getExecutor().runAll();
        assertEquals(Arrays.asList(config), reset);

        // The failing session and every session registered before it are stopped; the one
        // registered later is not, and the closing set is emptied.
        SessionRegistry registry = new SessionRegistry();
        CaptureSession first = new CaptureSession(registry);
        CaptureSession failed = new CaptureSession(registry);
        CaptureSession later = new CaptureSession(registry);
        registry.sessions.addAll(Arrays.asList(first, failed, later));
        registry.closingSessions.add(failed);
        new TaggedDelegate(5, failed).onError(new RuntimeException());
        assertTrue(first.stopped && failed.stopped && !later.stopped);
        assertTrue(registry.closingSessions.isEmpty());
    }

    @Test
    public void framesQuirksStatesAndTracks() {
        // Equality, hashing and toString all go through the wrapped value, so equals is checked
        // against same.value.
        TaggedDelegate frame = new TaggedDelegate(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        TaggedDelegate same = new TaggedDelegate(new Size(4, 3), new Rect(0, 0, 4, 3), 90);
        assertTrue(frame.equals(same.value));
        assertEquals(same.hashCode(), frame.hashCode());
        assertEquals(same.value.toString(), frame.toString());

        CompatEntry entry = new CompatEntry() {};
        TaggedDelegate quirks = new TaggedDelegate(new ArrayList<>(Arrays.asList(entry)));
        // findByClass matches the exact class only, so the anonymous subclass is not found under
        // CompatEntry; hasInstanceOf also accepts subtypes.
        assertNull(quirks.findByClass(CompatEntry.class));
        assertSame(entry, quirks.findByClass(entry.getClass()));
        assertTrue(quirks.hasInstanceOf(CompatEntry.class));

        // Tag 12 holds a merged state that starts as InitialEntry.
        TaggedDelegate state = new TaggedDelegate(12);
        assertSame(InitialEntry.INSTANCE, state.getState());
        RankedEntry low = new RankedEntry(1);
        // A RankedEntry of equal rank does not replace the stored one, so low is kept.
        state.mergeState(low);
        state.mergeState(new RankedEntry(1));
        assertSame(low, state.getState());
        FinalEntry done = new FinalEntry(2);
        // After a FinalEntry is merged, later entries are ignored even at a higher rank (9 against
        // 2).
        state.mergeState(done);
        state.mergeState(new RankedEntry(9));
        assertSame(done, state.getState());
        // An EmptyEntry is replaced by whatever is merged, while an unknown ConfigEntry subclass
        // throws.
        TaggedDelegate empty = new TaggedDelegate(12, new app.state.StateFlowImpl(new EmptyEntry(0)));
        empty.mergeState(low);
        assertSame(low, empty.getState());
        TaggedDelegate other = new TaggedDelegate(12, new app.state.StateFlowImpl(new ConfigEntry(0) {}));
        assertThrows(UnmatchedBranchException.class, () -> other.mergeState(low));

        Session session = new Session();
        TrackGroup a = new TrackGroup("a");
        TrackGroup b = new TrackGroup("b");
        TrackGroup c = new TrackGroup("c");
        // Groups from all children are joined in child order: 2 + 1 = 3 groups, with c last at
        // index 2.
        session.children = new Node[] {new Node(new TrackGroupArray(a, b)), new Node(new TrackGroupArray(c))};
        // With two pending, onReady fires on the second release only.
        session.pendingCount = 2;
        List<Session> ready = new ArrayList<>();
        session.callback = new SessionCallback() {
            public void onReady(Session s) { ready.add(s); }
            public void onTransactionEnd(app.dispatch2.TransactionEnd end) { }
        };
        TaggedDelegate slot = new TaggedDelegate(session);
        slot.releaseSlot();
        assertTrue(ready.isEmpty());
        slot.releaseSlot();
        assertEquals(Arrays.asList(session), ready);
        assertEquals(3, session.groups.length);
        assertSame(c, session.groups.get(2));
    }

    @Test
    public void ropesConsentAndLogging() {
        TaggedDelegate rope = new TaggedDelegate();
        // The stack holds 3 + 1 + 2 + 5 = 11 across its pieces, so the nested pair is pushed as
        // its two parts.
        rope.pushByteString(new X_2(new byte[3]));
        rope.pushByteString(new X_2(new byte[1]));
        rope.pushByteString(new T0_2(new X_2(new byte[2]), new X_2(new byte[5])));
        ArrayDeque stack = (ArrayDeque) rope.value;
        int total = 0;
        for (Object piece : stack) {
            total += ((X_2) piece).f();
        }
        assertEquals(11, total);
        // A piece whose i() returns false is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> rope.pushByteString(new X_2(new byte[0]) {
            public boolean i() { return false; }
        }));

        TaggedDelegate consent = new TaggedDelegate(27);
        // Codes -30, -20 and -10 map to TCF, API and MANIFEST; 0 also maps to API.
        int[] codes = {-30, -20, -10, 0};
        ConsentStatus[] expected = {ConsentStatus.TCF, ConsentStatus.API, ConsentStatus.MANIFEST, ConsentStatus.API};
        for (int i = 0; i < codes.length; i++) {
            consent.setConsentFromCode(ConsentType.values()[i], codes[i]);
            assertEquals(expected[i], ((EnumMap) consent.value).get(ConsentType.values()[i]));
        }
        consent.setConsentFromCode(ConsentType.AD_STORAGE, 30);
        consent.setConsentFromCode(ConsentType.AD_USER_DATA, 99);
        assertEquals("14505", consent.toString());

        Analytics analytics = new Analytics();
        analytics.logHandler = new LogHandler(3);
        // With no identifier the handler at level 3 logs; once an identifier is set, it does not.
        assertTrue(new TaggedDelegate(analytics).isLoggable());
        analytics.identifier = "app";
        assertFalse(new TaggedDelegate(analytics).isLoggable());
    }

    @Test
    public void menusPermissionsMessagesAndFutures() {
        ActionMenuView view = new ActionMenuView(RuntimeEnvironment.getApplication());
        TaggedDelegate menus = new TaggedDelegate(0, view);
        MenuBuilder menu = new MenuBuilder(RuntimeEnvironment.getApplication());
        // With no presenter or item handler on the view, dispatch is a no-op and selection reports
        // false.
        menus.dispatchMenu(menu);
        assertFalse(menus.onMenuItemSelected(menu, null));
        List<Object> seen = new ArrayList<>();
        view.C0 = new app.menu.MenuPresenter() {
            public void dispatchMenu(MenuBuilder m) { seen.add(m); }
            public boolean onMenuItemSelected(MenuBuilder m, android.view.MenuItem item) { return false; }
        };
        // Once both are set, the menu reaches the presenter and selection returns true after the
        // item handler has run.
        view.H0 = (app.toolbar.MenuItemHandler) item -> seen.add("click");
        menus.dispatchMenu(menu);
        assertTrue(menus.onMenuItemSelected(menu, null));
        assertEquals(Arrays.asList(menu, "click"), seen);

        Q_2 manager = new Q_2();
        y_2 fragment = new y_2("f1");
        manager.c.add(fragment);
        // The pending request ties fragment "f1" to request code 7; results are delivered to that
        // fragment under that code.
        manager.E.add(new M_2("f1", 7));
        Map<String, Boolean> result = new LinkedHashMap<>();
        result.put("camera", true);
        result.put("mic", false);
        new TaggedDelegate(0, manager).onRequestPermissionsResult(result);
        Object[] delivered = fragment.results.get(0);
        assertEquals(7, delivered[0]);
        assertArrayEquals(new String[] {"camera", "mic"}, (String[]) delivered[1]);
        // Keys keep the map's order, and true or false become PERMISSION_GRANTED (0) or
        // PERMISSION_DENIED (-1).
        assertArrayEquals(new int[] {0, -1}, (int[]) delivered[2]);

        List<String> messages = new ArrayList<>();
        TaggedDelegate callback = new TaggedDelegate(0, (app.data.parcel.MessageTarget) (port, payload) -> messages.add(payload.data));
        callback.onMessage(null, message("hi"));
        // A message with null data is dropped rather than forwarded.
        callback.onMessage(null, message(null));
        assertEquals(Arrays.asList("hi"), messages);
        assertArrayEquals(new String[] {"WEB_MESSAGE_CALLBACK_ON_MESSAGE"}, callback.getSupportedFeatures());

        AtomicReference<ResultValue> stored = new AtomicReference<>();
        TaggedDelegate futures = new TaggedDelegate(0, stored);
        // While the reference is empty, the future fails with a StatusException whose code is 8.
        Task failed = futures.getFuture(null);
        assertEquals(8, ((StatusException) ((tasks.TaskImpl) failed).exception).status.getStatusCode());
        ResultValue value = new ResultValue();
        stored.set(value);
        // Once a value is stored, the future resolves to that same object.
        assertSame(value, ((tasks.TaskImpl) futures.getFuture(null)).result);
        new TaggedDelegate(0, (app.analytics.Reporter) (name, code, error, data, attrs) -> messages.add(name + code))
                .notifyEvent("upload", 3, null, null, null);
        // Index 1 because "hi" from the message test is already at index 0.
        assertEquals("upload3", messages.get(1));

        TaggedDelegate fonts = new TaggedDelegate(RuntimeEnvironment.getApplication(), Uri.parse("content://none/q"));
        // No provider answers this authority, so the query yields null instead of throwing.
        assertNull(fonts.query2(Uri.parse("content://none/q"), null, new String[] {"x"}));
        fonts.close();
        // A provider registered under "fonts.test" returns one row for the single "Roboto"
        // argument.
        org.robolectric.Robolectric.setupContentProvider(app.wrapper.TypedDelegateTest.ConfigProvider.class, "fonts.test");
        Uri uri = Uri.parse("content://fonts.test/f");
        TaggedDelegate provider = new TaggedDelegate(RuntimeEnvironment.getApplication(), uri);
        assertEquals(1, provider.query2(uri, new String[] {"key", "value"}, new String[] {"Roboto"}).getCount());
        provider.close();
    }

    private static InvocationHandler message(String data) {
        return (proxy, method, args) -> method.getName().equals("getData") ? data : null;
    }
}
