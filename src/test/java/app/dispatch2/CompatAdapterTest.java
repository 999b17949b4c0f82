package app.dispatch2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.camera.core.impl.O_2;
import androidx.camera.core.impl.U_2;
import androidx.media3.common.ParserException;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import app.activity.ActivityContext;
import app.camera.TargetDelegate;
import app.client.ServiceClient;
import app.clock.ClockState;
import app.compat.CompatDelegate;
import app.connection.ConnectionStatus;
import app.events.EventListener;
import app.fonts.FontEntry;
import app.holder.ResourceHolder;
import app.insets.InsetsBuilderApi30;
import app.manifest.Manifest;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.SubMenuModel;
import app.processing.DefaultDispatcher;
import app.processing.OutputHandle;
import app.source.StreamSource;
import app.stream.SourceInputStream;
import app.target.TargetOptions;
import app.tasks.PopupPresenter;
import app.upstream.ListenerEntry;
import com.google.android.gms.internal.measurement.J2_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y2_2;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CompatAdapterTest {

    @Test
    public void configInsetsManifestListenersAndText() throws Exception {
        U_2 config = U_2.b();
        // Building from a config stamps in the TargetDelegate class and a name of its canonical
        // name plus "-" and a suffix. A config already naming another target class is refused.
        CompatAdapter adapter = new CompatAdapter(config);
        assertSame(TargetDelegate.class, config.E(TargetOptions.CLASS_OPTION));
        assertTrue(((String) config.E(TargetOptions.NAME_OPTION)).startsWith(TargetDelegate.class.getCanonicalName() + "-"));
        assertEquals(2, config.E(O_2.t));
        assertSame(config, adapter.C());
        U_2 other = U_2.b();
        other.e(TargetOptions.CLASS_OPTION, String.class);
        assertThrows(IllegalArgumentException.class, () -> new CompatAdapter(other));

        // The int argument selects the behaviour; kind 15 wraps an InsetsBuilderApi30.
        assertTrue(new CompatAdapter(15).target instanceof InsetsBuilderApi30);

        // Kind 21 parses SmoothStreamingMedia XML and keeps root attributes as strings. Any other
        // root element raises ParserException.
        CompatAdapter parser = new CompatAdapter(21);
        byte[] xml = "<SmoothStreamingMedia MajorVersion=\"2\"/>".getBytes();
        Manifest manifest = (Manifest) parser.parseXml(Uri.parse("http://localhost/m"), stream(xml));
        assertEquals("2", manifest.attributes.get("MajorVersion"));
        assertThrows(ParserException.class, () -> parser.parseXml(Uri.EMPTY, stream("<Other/>".getBytes())));

        CompatAdapter listeners = new CompatAdapter(22);
        EventListener listener = new EventListener() {};
        ListenerEntry entry = new ListenerEntry(listener);
        ListenerEntry kept = new ListenerEntry(new EventListener() {});
        ((CopyOnWriteArrayList) listeners.target).addAll(Arrays.asList(entry, kept, new ListenerEntry(listener)));
        listeners.removeListener(listener);
        assertTrue(entry.released);
        assertEquals(Collections.singletonList(kept), listeners.target);

        assertThrows(NullPointerException.class, () -> new CompatAdapter((TextView) null));
        // When no provider answers the authority, queryProvider returns null rather than throwing,
        // and close still succeeds.
        CompatAdapter noClient = new CompatAdapter(RuntimeEnvironment.getApplication(), Uri.parse("content://none/x"));
        assertNull(noClient.queryProvider(Uri.parse("content://none/x"), null, new String[] {"a"}));
        noClient.close();
        org.robolectric.Robolectric.setupContentProvider(app.wrapper.TypedDelegateTest.ConfigProvider.class, "fonts.test");
        Uri fonts = Uri.parse("content://fonts.test/f");
        CompatAdapter provider = new CompatAdapter(RuntimeEnvironment.getApplication(), fonts);
        assertEquals(1, provider.queryProvider(fonts, new String[] {"key", "value"}, new String[] {"Roboto"}).getCount());
        provider.close();
        // For a FontEntry, getCode returns the first constructor argument (700) and isChecked the
        // second (true).
        FontEntry font = new FontEntry(700, true);
        assertTrue(noClient.isChecked(font));
        assertEquals(700, noClient.getCode(font));
    }

    /**
     * Wraps raw bytes as the stream that parseXml reads.
     */
    private static SourceInputStream stream(byte[] data) {
        return new SourceInputStream(new ByteArrayDataSource(data), new DataSpec(Uri.EMPTY));
    }

    @Test
    public void protobufWriterTagsEachField() {
        J2_2 out = new J2_2();
        // The writer attaches itself to the output as out.d.
        CompatAdapter writer = new CompatAdapter(out);
        assertSame(writer, out.d);
        writer.writeBool(1, true);
        writer.writeZigzag32(2, -1);
        writer.writeFloat(1.0f, 3);
        x3_2 schema = new x3_2() {
            public void g(n3_2 message, CompatAdapter w) {
                w.writeUInt32(9, 5);
            }

            public int getSerializedSize(n3_2 message) {
                return 2;
            }
        };
        y2_2 message = new y2_2() {};
        writer.writeMessageField(4, schema, message);
        writer.writeGroup(5, schema, message);
        // Each entry is "field:wireType", or "-:wireType=value" for a bare varint. The zigzag of
        // -1 is 1. writeFloat takes the value first, then the field; it writes wire type 5 with
        // the raw bits. A message field writes 4:2, then its length of 2 from getSerializedSize,
        // then its body. A group has no length; its body sits between start 5:3 and end 5:4.
        assertEquals(Arrays.asList("1:0", "-:0=1", "2:0=1", "3:5=" + Float.floatToRawIntBits(1.0f),
                "4:2", "-:0=2", "9:0=5", "5:3", "9:0=5", "5:4"), out.written);
    }

    @Test
    public void webkitFactoryAndInterceptorForward() {
        List<String> calls = new ArrayList<>();
        WebViewProviderFactoryBoundaryInterface factory = (WebViewProviderFactoryBoundaryInterface) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[] {WebViewProviderFactoryBoundaryInterface.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("getSupportedFeatures")) {
                        return new String[] {"F"};
                    }
                    return (java.lang.reflect.InvocationHandler) (p, m, a) -> true;
                });
        // Each getter is forwarded to the factory exactly once, in call order. getStatics wraps
        // the returned InvocationHandler, which is why isMultiProcessEnabled reports the handler's
        // true.
        CompatAdapter adapter = new CompatAdapter(0, factory);
        assertArrayEquals(new String[] {"F"}, adapter.getWebViewFeatures());
        StaticsBoundaryInterface statics = adapter.getStatics();
        assertTrue(statics.isMultiProcessEnabled());
        adapter.getTracingController();
        adapter.getProxyController();
        adapter.getServiceWorkerController();
        adapter.getWebkitToCompatConverter();
        assertEquals(Arrays.asList("getSupportedFeatures", "getStatics", "getTracingController", "getProxyController",
                "getServiceWorkerController", "getWebkitToCompatConverter"), calls);
        // The interceptor kind returns whatever the interceptor returns, null here, and advertises
        // one feature.
        CompatAdapter interceptor = new CompatAdapter(0, (app.web.RequestInterceptor) request -> null);
        assertNull(interceptor.shouldInterceptRequest(null));
        assertArrayEquals(new String[] {"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"}, interceptor.getSupportedFeatures());
    }

    @Test
    public void menuCallbacksReachWindowOrParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        Window window = activity.getWindow();
        Window.Callback original = window.getCallback();
        // Every window callback answers true, so any menu event the adapter forwards shows up in
        // events.
        window.setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {Window.Callback.class}, (p, m, a) -> {
                    events.add(m.getName() + " " + a[0]);
                    return m.getReturnType() == boolean.class ? true : null;
                }));
        MenuModel menu = new MenuModel(activity);
        CompatAdapter delegateAdapter = new CompatAdapter(1, new CompatDelegate(window));
        // Kind 1 forwards to the window callback with feature id 108 for both the open and the
        // close.
        assertTrue(delegateAdapter.onSubMenuSelected(menu));
        delegateAdapter.onMenuStateChanged(menu, true);
        assertEquals(Arrays.asList("onMenuOpened 108", "onPanelClosed 108"), events);
        // Restored so later lookups on this activity see the platform callback.
        window.setCallback(original);

        PopupPresenter presenter = new PopupPresenter();
        presenter.menu = menu;
        CompatAdapter popup = new CompatAdapter(0, presenter);
        SubMenuModel sub = new SubMenuModel(activity, menu, menu.add("item"));
        // With no parent callback, a sub-menu selection is not handled.
        assertFalse(popup.onSubMenuSelected(sub));
        presenter.callback = new MenuCallback() {
            public boolean onSubMenuSelected(MenuModel m) { events.add("parent sub"); return true; }
            public void onMenuStateChanged(MenuModel m, boolean v) { events.add("parent closed " + v); }
        };
        // The presenter's own root menu is never forwarded; only sub-menus reach the parent.
        assertFalse(popup.onSubMenuSelected(menu));
        assertTrue(popup.onSubMenuSelected(sub));
        popup.onMenuStateChanged(sub, false);
        assertEquals(Arrays.asList("onMenuOpened 108", "onPanelClosed 108", "parent sub", "parent closed false"), events);
    }

    @Test
    public void statusClockAndSourceCallbacks() {
        ServiceClient client = new ServiceClient(Collections.singleton("scope"));
        List<Integer> failures = new ArrayList<>();
        client.failureListener = status -> failures.add(status.statusCode);
        CompatAdapter connection = new CompatAdapter(0, client);
        // Status 0 triggers a scope request with the client's scopes. Any other code goes to the
        // failure listener with that code.
        connection.handleStatus(new ConnectionStatus(0));
        assertEquals(Collections.singleton("scope"), client.requestedScopes);
        connection.handleStatus(new ConnectionStatus(7));
        assertEquals(Collections.singletonList(7), failures);

        StreamSource source = new StreamSource();
        CompatAdapter clock = new CompatAdapter(0, source);
        clock.applyVsyncTime();
        // Before ClockState is initialized the offset is Long.MIN_VALUE + 1, not zero.
        assertEquals(-9223372036854775807L, source.timeOffset);
        // Both fields are written under the lock, so a reader never sees initialized without the
        // offset.
        synchronized (ClockState.lock) {
            ClockState.initialized = true;
            ClockState.offset = 42;
        }
        clock.applyVsyncTime();
        assertEquals(42, source.timeOffset);
        // Both calls count as refreshes, initialized or not.
        assertEquals(2, source.refreshCount);
        // Reset so other tests start with the clock uninitialized.
        ClockState.initialized = false;

        DefaultDispatcher dispatcher = new DefaultDispatcher();
        CompatAdapter sources = new CompatAdapter(0, new ResourceHolder(dispatcher));
        List<String> closed = new ArrayList<>();
        OutputHandle first = () -> closed.add("first");
        sources.onSourceReady(first);
        assertEquals(Collections.singletonList(first), dispatcher.outputs);
        dispatcher.released.set(true);
        // Once the dispatcher is released, a new output is closed at once instead of added.
        sources.onSourceReady((OutputHandle) () -> closed.add("second"));
        assertEquals(Collections.singletonList("second"), closed);
        sources.onFailure(new RuntimeException("no surface"));
        CompatAdapter session = new CompatAdapter(6, null);
        session.onSourceReady(null);
        // Kind 6 with a null target ignores a ready source, but needs the target when reporting a
        // failure.
        assertThrows(NullPointerException.class, () -> session.onFailure(new RuntimeException("open")));

        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        receiver.setPendingResult(new android.content.BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        CompatAdapter install = new CompatAdapter(0, receiver);
        // The result code is recorded whether or not an exception comes with it.
        install.onInstallResult(7, new java.io.IOException("disk"));
        assertEquals(7, receiver.getResultCode());
        install.onInstallResult(1, null);
        assertEquals(1, receiver.getResultCode());

        ResultContract contract = new DefaultResultContract() {
            public Intent createIntent(ActivityContext context, Object input) { return new Intent(); }
            public Object parseResult(Intent intent, int resultCode) { return resultCode; }
        };
        // Unless overridden, a contract offers no synchronous result.
        assertNull(contract.getSynchronousResult(new ActivityContext(RuntimeEnvironment.getApplication()), "in"));
    }
}
