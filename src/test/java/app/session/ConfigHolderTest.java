package app.session;

import io.flutter.plugin.common.MethodChannel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import app.async.TaskSource;
import app.core.AppInstance;
import app.data.parcel.ProtobufAnnotation;
import app.data.parcel.ProtobufTag;
import app.data.parcel.ReplyFactory;
import app.insets.InsetsSnapshot;
import app.installations.InstallationEntry;
import app.installations.RegistrationStatus;
import app.layout.InitialPadding;
import app.measure.EventState;
import app.remote.RemoteClient;
import app.remote.RemoteRequest;
import app.remote.RemoteService;
import app.resources.ResourceHolder;
import app.runner.MultiHandler;
import app.serial.SerializationException;
import app.sync.RequestRegistry;
import app.work.TaskRegistry;

import com.google.android.gms.internal.measurement.c_2;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    public EnumSet<RegistrationStatus> statuses;

    @Test
    public void storedMessagesInstallationAndJson() throws Exception {
        Map<String, Object> map = ConfigHolder.jsonObjectToMap(new JSONObject("{\"a\":[1,{\"b\":true}]}"));
        // Nested JSON arrays and objects are converted recursively into lists and maps.
        assertEquals(Arrays.asList(1, Collections.singletonMap("b", true)), map.get("a"));
        assertEquals(new ArrayList<>(Arrays.asList(Arrays.asList("x"))), ConfigHolder.jsonArrayToList(new JSONArray("[[\"x\"]]")));

        ReplyFactory.context = context;
        ConfigHolder store = ConfigHolder.getInstance();
        store.getPreferences().edit().putString("m1", "{\"data\":{\"k\":\"v\"},\"to\":\"old\"}").putString("notification_ids", "m1,m2,").apply();
        Map<?, ?> message = (Map<?, ?>) store.readPersistedMessage("m1").get("message");
        // Reading a stored message replaces its "to" field with the message id ("old" becomes
        // "m1").
        assertEquals("m1", message.get("to"));
        assertEquals(Collections.singletonMap("k", "v"), message.get("data"));
        store.removeNotificationId("m1");
        assertNull(store.readPersistedMessage("m1"));
        // Removing an id drops the stored message and its entry in the list, keeping the trailing
        // comma of the rest.
        assertEquals("m2,", store.getPreferences().getString("notification_ids", null));

        ConfigHolder installations = new ConfigHolder(0, new AppInstance(context, "k"));
        // With no installation file yet, the status is ATTEMPT_MIGRATION.
        assertEquals(RegistrationStatus.ATTEMPT_MIGRATION, installations.readInstallation().status);
        installations.persistInstallation(new InstallationEntry("fid", RegistrationStatus.REGISTERED, "auth", null, 5L, 60L, null));
        // The file name carries the app instance key, so separate instances do not share a file.
        assertTrue(installations.getInstallationFile().getName().equals("PersistedInstallation.k.json"));
        InstallationEntry read = installations.readInstallation();
        assertEquals("fid", read.fid);
        assertEquals(RegistrationStatus.REGISTERED, read.status);
        assertEquals(60L, read.expiresInSecs);
        // A null refresh token survives the round trip as null, not as an empty string.
        assertNull(read.refreshToken);
    }

    @Test
    public void bottomSheetInsetsSwapInRtl() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.o = behavior.p = behavior.q = behavior.u = true;
        // Android honours an RTL layout direction only when the app declares RTL support.
        context.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_SUPPORTS_RTL;
        View view = new View(context);
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        new ConfigHolder(new MultiHandler(0, behavior, false), new InitialPadding(10, 0, 20, 30), 0, 0)
                .onApplyInsets(view, new InsetsSnapshot(insets));
        // In RTL, start and end swap: left = initial end 20 + left inset 1 = 21, right = initial
        // start 10 + right inset 3 = 13.
        assertEquals(20 + 1, view.getPaddingLeft());
        assertEquals(3 + 10, view.getPaddingRight());
        assertEquals(30 + 4, view.getPaddingBottom());
        // The top inset of 2 goes into the top margin, not the padding.
        assertEquals(2, ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin);
        assertEquals(2, behavior.w);
        assertEquals(1, behavior.peekUpdates);
    }

    @Test
    public void binderCallsTasksAndResults() throws Exception {
        List<Integer> codes = new ArrayList<>();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("svc");
                data.readStrongBinder();
                // The binder records the code, or for code 2, 100 * code + the int argument, so
                // 201 means code 2 with argument 1.
                codes.add(code == 2 ? 100 * code + data.readInt() : code);
                reply.writeNoException();
                return true;
            }
        };
        RemoteClient client = new RemoteClient(new RemoteService(remote, "svc"));
        new ConfigHolder(2, "ignored").accept(client, new TaskSource());
        new ConfigHolder(1, new RemoteRequest("r")).accept(client, new TaskSource());
        // The first holder sends code 6; the request holder sends code 2 with argument 1.
        assertEquals(Arrays.asList(6, 201), codes);

        TaskSource source = new TaskSource();
        RequestRegistry requests = new RequestRegistry();
        requests.pending.add(source);
        // Mode 0 removes the finished source from the request registry; mode 1 removes it from the
        // task registry.
        new ConfigHolder(source, requests, 0, 0).onComplete(null);
        TaskRegistry tasks = new TaskRegistry();
        tasks.tasks.add(source);
        new ConfigHolder(source, tasks, 1, 0).onComplete(null);
        assertTrue(requests.pending.isEmpty() && tasks.tasks.isEmpty());

        List<Object> answers = new ArrayList<>();
        MethodChannel.Result result = new MethodChannel.Result() {
            public void success(Object value) {
                answers.add(value);
            }

            public void error(String code, String message, Object details) {
                answers.add(code + ":" + message);
            }

            public void notImplemented() {
            }
        };
        ConfigHolder forward = new ConfigHolder(result, null, 0, 0);
        forward.success(1);
        forward.error("code", "bad", null);
        // Errors are forwarded with the code replaced by "sqlite_error" and the message kept.
        assertEquals(Arrays.asList(1, "sqlite_error:bad"), answers);

        // The generic field type supplies the element type, so an empty EnumSet can be built.
        assertEquals(EnumSet.noneOf(RegistrationStatus.class), new ConfigHolder(getClass().getField("statuses").getGenericType(), null, 0, 0).create());
        // A raw EnumSet class has no element type, so creation fails.
        assertThrows(SerializationException.class, () -> new ConfigHolder(EnumSet.class, null, 0, 0).create());
    }

    @Test
    public void mapsRulesAndRequests() {
        ConfigHolder pair = new ConfigHolder();
        ((Map<Object, Object>) pair.secondary).put(null, "k");
        ((Map<Object, Object>) pair.primary).put("k", "marker");
        // Removing the null key also removes the entry it pointed to in the other map.
        pair.removeEntry(null);
        assertTrue(((Map<?, ?>) pair.primary).isEmpty() && ((Map<?, ?>) pair.secondary).isEmpty());
        ProtobufTag tag = new ProtobufTag(1, IntEncoding.DEFAULT);
        ConfigHolder registry = new ConfigHolder(18);
        registry.registerComponent(tag);
        // Components are registered under their annotation type.
        assertEquals(Collections.singletonMap(ProtobufAnnotation.class, tag), registry.secondary);

        // Primary rules answering 2 or nothing numeric are rolled back; 1 keeps; secondary rules never roll back.
        EventState state = new EventState(new c_2("e"));
        ConfigHolder rules = new ConfigHolder(0);
        rules.primary = new TreeMap<>(Map.of(1, rule("a", 1.0), 2, rule("b", 2.0), 3, rule("c", null)));
        rules.secondary = new TreeMap<>(Map.of(1, rule("d", 2.0)));
        rules.evaluateAll(new ResourceHolder(null), state);
        // Only "a" (answer 1) and the secondary "d" survive; "b" (2) and "c" (no number) are
        // rolled back.
        assertEquals(new HashMap<>(Map.of("a", 1, "d", 1)), state.event.params);

        HashMap<String, String> params = new HashMap<>(Map.of("p", "v"));
        assertEquals(params, new ConfigHolder(10, params).toRequestModel().params);
        assertEquals(Collections.emptyMap(), new ConfigHolder("iid").toRequestModel().params);
        // A non-empty suffix gets a leading dot; an empty one stays empty.
        assertEquals(".s", new ConfigHolder(null, "s").secondary);
        assertEquals("", new ConfigHolder(null, "").secondary);
    }

    private static o_2 rule(String param, Double answer) {
        return (scope, args) -> {
            ((com.google.android.gms.internal.measurement.H3_2) args.get(0)).state.event.params.put(param, 1);
            return answer == null ? null : new g_2(answer);
        };
    }
}
