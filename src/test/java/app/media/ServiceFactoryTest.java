package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.util.Size;

import androidx.preference.EditTextPreference;

import app.cache.DefaultStore;
import app.imaging.ImageHandle;
import app.imaging.ImagePacket;
import app.codec.CodecConfig;
import app.codec.SynchronousCodecAdapter;
import app.executors.ExecutorHolder;
import app.modules.ModuleVersions;
import app.selection.SelectionResult;
import app.clock.ClockState;
import app.clock.TimeServer;

import com.f1soft.esewasdk.ESewaConfiguration;
import com.f1soft.esewasdk.ESewaPayment;
import com.google.android.gms.internal.measurement.W4_2;
import com.google.android.gms.internal.measurement.c5_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * The int passed to ServiceFactory selects the behaviour of each method, so each check builds one
 * for the mode it needs.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {
    @Test
    public void codecSessionStartsTheNamedCodec() throws IOException {
        // This registers a decoder for the MIME type with the shadow, and the adapter finds the
        // codec by that name. Getting index 0 from dequeueInputBuffer shows the codec was started.
        ShadowMediaCodec.addDecoder("audio/test", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> {}));
        MediaFormat format = MediaFormat.createAudioFormat("audio/test", 44100, 2);
        SynchronousCodecAdapter adapter = (SynchronousCodecAdapter)
                new ServiceFactory(3).startCodecSession(new CodecConfig("audio/test", format, null, null));
        assertEquals("audio/test", adapter.codec.getName());
        assertEquals(0, adapter.codec.dequeueInputBuffer(0));
    }

    @Test
    public void dartArgumentsMapToThePaymentSdk() throws Exception {
        HashMap<String, Object> args = new HashMap<>(Map.of("client_id", "id", "environment", "TEST"));
        ESewaConfiguration config = ServiceFactory.buildESewaConfiguration(args);
        // No secret key is given, so it reads back empty. The environment string passes through
        // unchanged.
        assertEquals("id||TEST", config.getClientId() + "|" + config.getSecretKey() + "|" + config.getEnvironment());
        args = new HashMap<>(Map.of("product_price", "10", "product_name", "Tea", "product_id", "p1"));
        JSONObject plain = new JSONObject(ServiceFactory.buildESewaPayment(args).requestData(config));
        // The callback URL reads back empty when absent, and properties has no entries until
        // ebp_no is given.
        assertEquals("10 Tea p1  0", plain.getString("productPrice") + " " + plain.getString("productName") + " "
                + plain.getString("productId") + " " + plain.getString("callbackUrl") + " " + plain.getJSONObject("properties").length());
        args.put("ebp_no", "E7");
        ESewaPayment withEbp = ServiceFactory.buildESewaPayment(args);
        // ebp_no is renamed to ebpNo inside properties.
        assertEquals("E7", new JSONObject(withEbp.requestData(config)).getJSONObject("properties").getString("ebpNo"));
    }

    @Test
    public void helpersBuildPathsInstancesSuppliersAndCollections() throws Exception {
        RectF bounds = new RectF();
        // The path is a single line, so its bounds are the rectangle spanned by its two ends.
        ServiceFactory.createLinePath(1f, 2f, 5f, 8f).computeBounds(bounds, true);
        assertEquals(new RectF(1f, 2f, 5f, 8f), bounds);
        ServiceFactory.initInstance();
        ServiceFactory first = ServiceFactory.defaultInstance;
        // A second init keeps the first instance, which is built with mode 0.
        ServiceFactory.initInstance();
        assertSame(first, ServiceFactory.defaultInstance);
        assertEquals(0, first.mode);

        // Mode 19 gives an executor holder of kind 2 and mode 1 a store. For collections, mode 0
        // gives a concurrent map and mode 1 an insertion-ordered set.
        assertEquals(2, ((ExecutorHolder) new ServiceFactory(19).get()).kind);
        assertTrue(new ServiceFactory(1).get() instanceof DefaultStore);
        assertTrue(new ServiceFactory(0).createCollection() instanceof ConcurrentHashMap);
        assertTrue(new ServiceFactory(1).createCollection() instanceof LinkedHashSet);

        byte[] bytes = {1};
        // Modes 2 and 6 return their input itself. Mode 2 casts it to a byte array, so a string
        // throws ClassCastException.
        assertSame(bytes, new ServiceFactory(2).apply(bytes));
        assertSame("text", new ServiceFactory(6).apply("text"));
        assertThrows(ClassCastException.class, () -> new ServiceFactory(2).apply("text"));
        // Mode 5 wraps the packet's bytes in an ImageHandle and keeps the packet's size.
        ImagePacket image = (ImagePacket) new ServiceFactory(5).apply(new ImagePacket(bytes, null, new Size(4, 4)));
        assertTrue(image.data instanceof ImageHandle && image.size.getWidth() == 4);

        Context context = RuntimeEnvironment.getApplication();
        EditTextPreference preference = new EditTextPreference(context);
        // An unset preference shows "Not set"; once text is set, the text itself is shown.
        assertEquals("Not set", new ServiceFactory(7).getSummary(preference).toString());
        preference.setText("5");
        assertEquals("5", new ServiceFactory(7).getSummary(preference).toString());
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        info.signatures = new Signature[] {new Signature("0102")};
        // The package is installed with a known signature so the signature read back can be
        // compared.
        org.robolectric.Shadows.shadowOf(context.getPackageManager()).installPackage(info);
        assertEquals(info.signatures[0], new ServiceFactory(7).getSigningSignatures(context.getPackageManager(), context.getPackageName())[0]);
    }

    @Test
    public void timestampIsReadOnceFromTheTimeServer() throws IOException {
        // The first call stores 1234 and sets initialized. The second call leaves the offset at
        // 1234, so 99 never lands.
        TimeServer.reply = 1234L;
        new ServiceFactory(1).recordTimestamp();
        TimeServer.reply = 99L;
        new ServiceFactory(1).recordTimestamp();
        assertEquals(1234L, ClockState.offset);
        assertTrue(ClockState.initialized);
        // This resets the static state for other tests, but a failed assertion above skips the
        // reset.
        ClockState.initialized = false;
        TimeServer.reply = null;
    }

    @Test
    public void moduleVersionChoicePrefersLocalOrTheHigher() {
        // Mode 21 picks local (-1) whenever a local version exists, remote (1) when only remote
        // exists, and 0 when neither does. Mode 0 picks remote when it is at least as new as local
        // (3 against 3 gives 1) and local only when local is newer (3 against 2 gives -1).
        assertEquals("-1 1 0", choose(21, 3, 5) + " " + choose(21, 0, 5) + " " + choose(21, 0, 0));
        assertEquals("0 1 1 -1", choose(0, 0, 0) + " " + choose(0, 0, 2) + " " + choose(0, 3, 3) + " " + choose(0, 3, 2));
    }

    private static int choose(int mode, int local, int remote) {
        // The context is null because the stubbed versions ignore it.
        SelectionResult result = new ServiceFactory(mode).compareVersions(null, "m", new ModuleVersions() {
            @Override public int getLocalVersion(Context context, String moduleId) { return local; }
            @Override public int getRemoteVersion(Context context, String moduleId, boolean strict) { return remote; }
        });
        return result.selection;
    }

    @Test
    public void installResultsAreLoggedAndFlagsRead() {
        // The log is cleared so the three results below are entries 0 to 2.
        ShadowLog.clear();
        IOException failure = new IOException("disk");
        // Result 7 logs at error level with the exception attached, result 1 logs its name, and
        // result 9 logs an empty message.
        new ServiceFactory(0).onInstallResult(7, failure);
        new ServiceFactory(0).onInstallResult(1, null);
        new ServiceFactory(0).onInstallResult(9, null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(0).msg);
        assertSame(failure, logs.get(0).throwable);
        assertEquals("RESULT_INSTALL_SUCCESS|", logs.get(1).msg + "|" + logs.get(2).msg);

        // With both static flags set, modes 27 and 28 yield true while modes 26 and 1 still yield
        // false.
        W4_2.k.value = true;
        c5_2.b.value = true;
        assertEquals(List.of(false, true, true, false), List.of(new ServiceFactory(26).getValue(),
                new ServiceFactory(27).getValue(), new ServiceFactory(28).getValue(), new ServiceFactory(1).getValue()));
        // The flags are reset for other tests, and again a failed assertion above skips this.
        W4_2.k.value = false;
        c5_2.b.value = false;
    }
}
