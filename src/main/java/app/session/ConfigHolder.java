/*
 * Multi-purpose holder whose behavior depends on which constructor built it: an integer kind plus
 * two untyped slots, primary and secondary, that each method casts to the type it expects. One
 * instance can act as a Flutter message or method-channel reply, a binder request sender, a
 * task-completion listener, a bottom-sheet insets listener, an EnumSet factory or a store for
 * installation records and messaging preferences. getInstallationFile, persistInstallation and
 * readInstallation share the cached File in primary and the AppInstance in secondary. Methods cast
 * the slots without checks, so each constructor must be paired with the methods that expect its
 * slot types.
 */
package app.session;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import app.async.CompletionListener;
import app.async.Task;
import app.async.TaskSource;
import app.binder.BinderProxy;
import app.binder.ParcelWriter;
import app.callback.ValueCallback;
import app.channel.ValueCodec;
import app.client.ApiClient;
import app.client.BaseClient;
import app.core.AppInstance;
import app.data.parcel.ProtobufAnnotation;
import app.data.parcel.ProtobufTag;
import app.data.parcel.ReplyFactory;
import app.geometry.EdgeInsets;
import app.host.HostComponent;
import app.insets.InsetsImpl;
import app.insets.InsetsListener;
import app.insets.InsetsSnapshot;
import app.installations.InstallationEntry;
import app.installations.RegistrationStatus;
import app.layout.InitialPadding;
import app.maps.model.MarkerDelegate;
import app.measure.EventState;
import app.reflect.ObjectFactory;
import app.remote.CallbackStub;
import app.remote.RemoteClient;
import app.remote.RemoteRequest;
import app.remote.RemoteService;
import app.remote.ResultStub;
import app.request.RequestModel;
import app.resources.ResourceHolder;
import app.runner.MultiHandler;
import app.serial.SerializationException;
import app.stream.StreamBridge;
import app.sync.RequestRegistry;
import app.tasks.ComponentBuilder;
import app.util.ViewUtil;
import app.work.TaskRegistry;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.H3_2;
import com.google.android.gms.internal.measurement.d2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigHolder implements CompletionListener, RemoteCall, InsetsListener, ValueCallback, ObjectFactory, BasicMessageChannel.Reply {

    /**
     * Selects a branch in accept (2 is special) and onComplete (0 is special), where every other
     * value takes the default branch; in the int constructor it also chooses how the slots start
     * out.
     */
    public int kind;

    /**
     * Untyped slots whose meaning depends on the constructor; for example the installation methods
     * keep the cached File here and the AppInstance in secondary, while the channel reply methods
     * keep the reply or result here.
     */
    public Object primary;
    public Object secondary;

    public ConfigHolder() {
        this(13);
    }

    public ConfigHolder(int kind, Object obj) {
        this.kind = kind;
        this.secondary = obj;
    }

    /**
     * Shared kind-16 instance created by the first getInstance call, with primary set to "," and
     * secondary left null until getPreferences fills it.
     */
    public static ConfigHolder instance = null;

    public static ConfigHolder getInstance() {
        if (instance == null) instance = new ConfigHolder(16);
        return instance;
    }

    /**
     * Kind-10 request holder: primary is the id string and secondary stays null, so toRequestModel
     * yields an empty parameter map.
     */
    public ConfigHolder(String iid) { this.kind = 10; this.secondary = null; this.primary = iid; }

    /**
     * Recursively turns nested arrays and objects into ArrayList and HashMap; other values,
     * including JSONObject.NULL, are kept as get returns them, so [1,{"a":[2]}] becomes a list
     * holding 1 and a map from "a" to a list holding 2.
     */
    public static ArrayList<Object> jsonArrayToList(JSONArray jsonArray) throws JSONException {
        ArrayList<Object> list = new ArrayList<Object>();
        for (int i = 0; i < jsonArray.length(); ++i) {
            Object object = jsonArray.get(i);
            if (object instanceof JSONArray) object = jsonArrayToList((JSONArray)object);
            else if (object instanceof JSONObject) object = jsonObjectToMap((JSONObject)object);
            list.add(object);
        }
        return list;
    }

    /**
     * Counterpart of jsonArrayToList for objects; the resulting key order is that of the HashMap,
     * not the JSON text.
     */
    public static HashMap<String, Object> jsonObjectToMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, Object> map = new HashMap<String, Object>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONArray) value = jsonArrayToList((JSONArray) value);
            else if (value instanceof JSONObject) value = jsonObjectToMap((JSONObject) value);
            map.put(key, value);
        }
        return map;
    }

    public final RequestModel toRequestModel() {
        String str = (String) this.primary;
        Object obj = this.secondary;
        // Copies the parameters into a fresh HashMap before wrapping it read-only, so later edits
        // to the map in secondary do not reach the built model.
        if (obj == null) obj = Collections.emptyMap();
        else obj = Collections.unmodifiableMap(new HashMap((Map) obj));
        return new RequestModel(str, (Map<String, String>) obj);
    }

    public final File getInstallationFile() {
        // Double-checked lazy init: the outer check avoids locking once the File is cached, and
        // the inner check under the lock keeps two threads from both building it.
        if ((File) this.primary == null) {
            synchronized (this) {
                if ((File) this.primary == null) {
                    AppInstance owner = (AppInstance) this.secondary;
                    owner.ensureActive();
                    File filesDir = owner.context.getFilesDir();
                    // For a persistence key "k" this names files/PersistedInstallation.k.json, so
                    // each app instance gets its own file.
                    String str = "PersistedInstallation." + ((AppInstance) this.secondary).getPersistenceKey() + ".json";
                    this.primary = new File(filesDir, str);
                }
            }
        }
        return (File) this.primary;
    }

    public final HashMap readPersistedMessage(String key) {
        // Returns null when the key has no stored entry or the stored text is not valid JSON.
        String string = getPreferences().getString(key, null);
        if (string != null) {
            try {
                HashMap<String, Object> data = new HashMap<>(1);
                HashMap<String, Object> object = jsonObjectToMap(new JSONObject(string));
                // The stored fields are nested under "message", with "to" set to the key and
                // replacing any stored "to" value.
                object.put("to", key);
                data.put("message", object);
                return data;
            } catch (JSONException e) { e.printStackTrace(); }
        }
        return null;
    }

    /**
     * Encodes the value with the codec reached through the stream bridge in secondary and sends
     * the bytes on the binary reply held in primary.
     */
    @Override
    public final void reply(Object obj) {((BinaryMessenger.BinaryReply)this.primary).reply(((ValueCodec)((ResourceHolder)((StreamBridge)this.secondary).holder).codec).encode(obj));}

    /**
     * Passes the message and details to the method result in primary, always under the code
     * "sqlite_error" whatever code is given.
     */
    @Override
    public final void error(String str, String str2, Object obj) { ((MethodChannel.Result)this.primary).error("sqlite_error", str2, obj);}

    public final SharedPreferences getPreferences() {
        // Opens the messaging preferences on first use and caches them in secondary, so later
        // calls return the same object.
        if ((SharedPreferences) this.secondary == null)
        {
            this.secondary = ReplyFactory.context.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
        }
        return (SharedPreferences)this.secondary;

    }

    /**
     * Serializes the entry to JSON, writes it to a temporary file in the files directory and only
     * then renames it onto getInstallationFile, so the target is replaced only after a complete
     * write.
     */
    public final void persistInstallation(InstallationEntry str) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Fid", str.fid);
            // Status is stored by ordinal and readInstallation maps it back through
            // RegistrationStatus.values(), so reordering that enum changes what existing files
            // mean.
            jsonObject.put("Status", str.status.ordinal());
            jsonObject.put("AuthToken", str.authToken);
            jsonObject.put("RefreshToken", str.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", str.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", str.expiresInSecs);
            jsonObject.put("FisError", str.fisError);
            AppInstance owner = (AppInstance) this.secondary;
            owner.ensureActive();
            File installationFile = File.createTempFile("PersistedInstallation", "tmp", owner.context.getFilesDir());
            FileOutputStream autoCloseable = new FileOutputStream(installationFile);
            try {
                autoCloseable.write(jsonObject.toString().getBytes("UTF-8"));
            } catch (IOException e) {
                // A failed write deletes the partial temp file before the exception propagates,
                // leaving the installation file untouched.
                installationFile.delete();
                throw e;
            } finally {
                autoCloseable.close();
            }
            // renameTo reports failure by returning false rather than throwing, so a failed
            // replace is turned into an IOException here.
            if (!installationFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {}
    }

    /**
     * Recomputes the sheet view's padding and margins from the system insets, with primary holding
     * the handler that wraps the BottomSheetBehavior and secondary the view's initial padding;
     * each side changes only when its flag on the behavior is set, top padding is never changed
     * and the insets are returned unconsumed.
     */
    @Override
    public final InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets) {
        MultiHandler mh = (MultiHandler) this.primary;
        InitialPadding padding = (InitialPadding) this.secondary;
        int startPadding = padding.start;
        int endPadding = padding.end;
        int bottomPadding = padding.bottom;
        InsetsImpl impl = insets.impl;
        EdgeInsets systemInsets = impl.getInsets(7);
        EdgeInsets gestureInsets = impl.getInsets(32);
        ((BottomSheetBehavior) mh.value).w = systemInsets.top;
        boolean isRtl = ViewUtil.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        if (((BottomSheetBehavior) mh.value).o) {
            ((BottomSheetBehavior) mh.value).v = insets.bottomInset();
            // Bottom padding is rebuilt from the initial value each pass, e.g. initial 16 plus an
            // inset of 48 gives 64, so repeated inset passes do not accumulate.
            paddingBottom = bottomPadding + ((BottomSheetBehavior) mh.value).v;
        }
        if (((BottomSheetBehavior) mh.value).p) {
            // Start and end swap sides in RTL: with start 16, end 8 and a left inset of 24, RTL
            // gives left padding 8 + 24 = 32 while LTR gives 16 + 24 = 40.
            paddingLeft = (isRtl ? endPadding : startPadding) + systemInsets.left;
        }
        if (((BottomSheetBehavior) mh.value).q) {
            paddingRight = systemInsets.right + (isRtl ? startPadding : endPadding);
        }
        // Records whether a side margin changed so the layout params are set at most once; the
        // top-margin branch sets them itself and so also covers side changes.
        byte layoutChanged = 0;
        // The view's layout params must be MarginLayoutParams, or this cast throws.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        if (((BottomSheetBehavior) mh.value).s && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            layoutChanged = 1;
        }
        if (((BottomSheetBehavior) mh.value).t && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            layoutChanged = 1;
        }
        if (((BottomSheetBehavior) mh.value).u && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            view.setLayoutParams(marginLayoutParams);
        } else if (layoutChanged != 0) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (mh.flag) ((BottomSheetBehavior) mh.value).m = gestureInsets.bottom;
        if (((BottomSheetBehavior) mh.value).o || mh.flag) {
            ((BottomSheetBehavior) mh.value).G();
        }
        return insets;
    }

    /**
     * Reads the whole installation file in 16 KiB chunks and parses it; a missing or unreadable
     * file or invalid JSON falls back to an empty object, so every field takes its default: null
     * strings, zero times and ATTEMPT_MIGRATION status.
     */
    public final InstallationEntry readInstallation() {
        JSONObject jSONObject;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            try (FileInputStream input = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = input.read(buffer, 0, 16384);
                    if (read < 0) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
                jSONObject = new JSONObject(output.toString());
            }
        } catch (IOException | JSONException e) {jSONObject = new JSONObject();}
        String optString = jSONObject.optString("Fid", null);
        RegistrationStatus defaultStatus = RegistrationStatus.ATTEMPT_MIGRATION;
        int optInt = jSONObject.optInt("Status", defaultStatus.ordinal());
        String optString2 = jSONObject.optString("AuthToken", null);
        String optString3 = jSONObject.optString("RefreshToken", null);
        long optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = jSONObject.optLong("ExpiresInSecs", 0L);
        String optString4 = jSONObject.optString("FisError", null);
        ComponentBuilder builder = new ComponentBuilder();
        builder.tokenCreationEpochInSecs = 0L;
        // The builder first gets default status and times, which the parsed values then overwrite.
        builder.setStatus(defaultStatus);
        builder.expiresInSecs = 0L;
        builder.fid = optString;
        builder.setStatus(RegistrationStatus.values()[optInt]);
        builder.authToken = optString2;
        builder.refreshToken = optString3;
        builder.tokenCreationEpochInSecs = optLong;
        builder.expiresInSecs = optLong2;
        builder.fisError = optString4;
        return builder.build();
    }

    /**
     * secondary maps each marker to a key of primary, so the marker's key is looked up before the
     * marker is removed, letting both maps drop the pair; an unknown marker looks up null and
     * removes the null key from primary if present.
     */
    public final void removeEntry(MarkerDelegate marker) {
        Object obj = ((Map)this.secondary).get(marker);
        ((Map)this.secondary).remove(marker);
        ((Map)this.primary).remove(obj);
    }

    @Override
    public final void accept(ApiClient client, Object listener) {
        // Kind 2 sends a callback stub and a null binder as transaction 6; every other kind sends
        // a result stub, the RemoteRequest from secondary and a null binder as transaction 2, in
        // the order the service reads them.
        switch (this.kind) {
            case 2 : {
                BaseClient baseClient = (RemoteClient) client;
                TaskSource source = (TaskSource) listener;
                CallbackStub callback = new CallbackStub(source);
                BinderProxy service = (RemoteService) baseClient.getService();
                android.support.v4.media.session.a_2.B(this.secondary);
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.descriptor);
                ParcelWriter.writeBinder(parcel, callback);
                ParcelWriter.writeBinder(parcel, null);
                service.transact(parcel, 6);
                return;
            }
            default: {
                BaseClient baseClient = (RemoteClient) client;
                TaskSource source = (TaskSource) listener;
                ResultStub callback = new ResultStub(source, 1);
                BinderProxy service = (RemoteService) baseClient.getService();
                RemoteRequest request = (RemoteRequest) this.secondary;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.descriptor);
                ParcelWriter.writeBinder(parcel, callback);
                ParcelWriter.writeParcelable(parcel, request);
                ParcelWriter.writeBinder(parcel, null);
                service.transact(parcel, 2);
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 0 drops the finished source from the request registry's pending collection; every
        // other kind removes it from the task registry while holding that registry's lock.
        switch (this.kind) {
            case 0: {
                ((RequestRegistry)this.secondary).pending.remove((TaskSource)this.primary);
                return;
            }
            default: {
                TaskRegistry registry = (TaskRegistry) this.secondary;
                TaskSource source = (TaskSource) this.primary;
                Object lock = registry.lock;
                synchronized (lock) {
                    registry.tasks.remove(source);
                    break;
                }
            }
        }
    }

    @Override
    public final Object create() {
        // Builds an empty EnumSet for the declared element type, e.g. EnumSet<Color> gives
        // EnumSet.noneOf(Color.class); a raw EnumSet or a wildcard or type-variable argument
        // throws SerializationException.
        Type type = (Type) this.primary;
        if (type instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (argument instanceof Class) {
                return EnumSet.noneOf((Class) argument);
            }
            throw new SerializationException("Invalid EnumSet type: " + this.primary.toString());
        }
        throw new SerializationException( "Invalid EnumSet type: " + this.primary.toString());
    }

    /**
     * Removes the stored entry, then removes the id from the "notification_ids" list, which stores
     * each id followed by ",": for example, removing "a" from "a,b," leaves "b,", and from "ba,a,"
     * leaves "ba,".
     */
    public final void removeNotificationId(final String id) {
        this.getPreferences().edit().remove(id).apply();
        final String getString = this.getPreferences().getString("notification_ids", "");
        if (!getString.isEmpty()) {
            this.getPreferences().edit().putString("notification_ids", ",".concat(getString).replace(",".concat(id).concat(","), ",").substring(1)).apply();
        }
    }

    /**
     * Keeps one tag per annotation class in a map created lazily in secondary, so a second call
     * replaces the earlier tag.
     */
    public final void registerComponent(final ProtobufTag tag) {
        if (this.secondary == null)
        {
            this.secondary = new HashMap<>();
        }
        ((Map<Class<?>, ProtobufTag>)this.secondary).put(ProtobufAnnotation.class, tag);
    }

    /**
     * Runs each rule in primary in ascending key order against the same wrapped state, cloning the
     * event before each so that rule's changes can be undone, then runs the rules in secondary in
     * key order with no undo.
     */
    public final void evaluateAll(final ResourceHolder holder, final EventState state) {
        final H3_2 wrapper = new H3_2(state);
        for (final Integer key : (Set<Integer>) ((TreeMap)this.primary).keySet()) {
            final com.google.android.gms.internal.measurement.c_2 snapshot = (com.google.android.gms.internal.measurement.c_2) state.event.clone();
            final com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.o_2)((TreeMap)this.primary).get(key)).a(holder, Collections.singletonList(wrapper));
            int code;
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                code = d2_2.A(result.i());
            }
            else {
                code = -1;
            }
            // restore the saved event when the rule yields 2 or no numeric result
            if (code == 2 || code == -1) {
                state.event = snapshot;
            }
        }
        for (final Integer key : (Set<Integer>) ((TreeMap)this.secondary).keySet()) {
            final com.google.android.gms.internal.measurement.n_2 result = ((com.google.android.gms.internal.measurement.o_2)((TreeMap)this.secondary).get(key)).a(holder, Collections.singletonList(wrapper));
            if (result instanceof com.google.android.gms.internal.measurement.g_2) {
                d2_2.A(result.i());
            }
        }
    }

    @Override
    public final void success(Object obj) {
        ((MethodChannel.Result)this.primary).success(obj);
    }

    /**
     * Kind-1 holder keeping the host in secondary and the session component in primary.
     */
    public ConfigHolder(HostComponent host, SessionComponent component) {
        this.kind = 1;
        this.secondary = host;
        this.primary = component;
    }

    /**
     * Slot setup by kind: 13 gets two HashMaps as removeEntry expects, 18 leaves both slots null,
     * 16 stores "," in primary, and any other kind gets two TreeMaps, whose sorted keys fix the
     * order evaluateAll uses.
     */
    public ConfigHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 13: {
                this.primary = new HashMap();
                this.secondary = new HashMap();
                break;
            }
            case 18: {
                break;
            }
            case 16: {
                this.primary = ",";
                break;
            }
            default: {
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
            }
        }
    }

    /**
     * Stores the first argument in secondary and the second in primary; the four-argument form
     * below keeps them in argument order, its last parameter only choosing that overload.
     */
    public ConfigHolder(final Object primary, final Object secondary, final int kind) {
        this.kind = kind;
        this.secondary = primary;
        this.primary = secondary;
    }

    public ConfigHolder(final Object primary, final Object secondary, final int kind, final int marker) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 17: keeps the messenger in primary and a suffix in secondary, "" for an empty name or
     * "." plus the name otherwise, so "cam" gives ".cam"; s must not be null.
     */
    public ConfigHolder(final BinaryMessenger messenger, final String s) {
        this.kind = 17;
        this.primary = messenger;
        String string;
        if (s.isEmpty()) {
            string = "";
        }
        else {
            string = ".".concat(s);
        }
        this.secondary = string;
    }
}
