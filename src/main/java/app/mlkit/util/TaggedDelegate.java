/*
 * Acts as one multi-purpose callback: each instance pairs a kind code with a value, and every
 * interface method casts that value to the type its kind implies. A method called on an instance
 * of the wrong kind fails with ClassCastException. Constructors set the pair, and the int
 * constructor builds fresh containers for a few kinds. onResult, onError, markConfigured, equals,
 * hashCode and toString branch on kind; the other methods assume a single kind. Some methods, such
 * as mergeState and getState, share one StateFlowImpl value.
 */
package app.mlkit.util;

import app.analytics.Analytics;
import app.analytics.AnalyticsCallback;
import app.analytics.ConsentStatus;
import app.analytics.ConsentType;
import app.analytics.LogHandler;
import app.analytics.Reporter;

import app.api.StatusException;

import app.audio.AttributesBuilderApi26;
import app.audio.base.AttributesBuilder;

import app.boundary.BoundaryCasts;

import app.callback.CallbackListener;

import app.camera.CameraImpl;
import app.camera.CameraState;
import app.camera.CaptureSession;
import app.camera.SessionRegistry;

import app.compat.CompatEntry;
import app.compat.CompatRegistry;

import app.config.ConfigEntry;
import app.config.EmptyEntry;
import app.config.FinalEntry;
import app.config.InitialEntry;
import app.config.RankedEntry;

import app.data.parcel.Logger;
import app.data.parcel.MessageTarget;

import app.dispatch2.TrackGroupArray;
import app.dispatch2.TransactionEnd;
import app.dispatch2.TransactionState;

import app.execution.TaskExecutor;

import app.flow.UnmatchedBranchException;

import app.fonts.FontEntry;

import app.holder.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

import app.media.Executors;

import androidx.appcompat.view.menu.MenuBuilder;
import app.menu.MenuPresenter;

import app.model.FrameSpec;
import app.model.StateError;

import app.query.Listener;

import app.ref.ClassRef;

import app.result.ResultValue;

import app.runnables.TaggedRunnable;

import app.session.Node;
import app.session.Session;

import app.state.StateFlowImpl;
import app.state.StateSource;

import app.symbols.Symbols;

import app.taskutil.TaskResults;

import app.tasks.Task;
import app.tasks.TaskListener;

import app.toolbar.MenuItemHandler;

import app.track.TrackGroup;

import app.ui.Sink;

import app.webmessage.MessagePayload;

import app.webport.MessageAdapter;
import app.webport.MessagePort;

import app.wrapper.WrapperListener;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;

import app.toolbar.ActionMenuView;
import androidx.camera.core.impl.F_2;
import androidx.camera.core.impl.G_2;
import androidx.camera.core.impl.Y_2;
import androidx.camera.core.impl.e0_2;
import androidx.camera.core.impl.SessionConfig;
import androidx.fragment.app.M_2;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.y_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.T0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.X_2;

import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageCallbackBoundaryInterface;

/**
 * Holds a kind code and a value; each interface method casts the value according to the kind
 * the instance was created with.
 */
public final class TaggedDelegate implements MenuPresenter, CallbackListener, Sink, Listener, WrapperListener, TransactionState, WebMessageCallbackBoundaryInterface, TaskListener, AnalyticsCallback {

    /**
     * Chooses the branch in the switch-based methods; the int constructor may rewrite it to 6.
     */
    public int kind;
    /**
     * Its runtime type depends on kind, for example a ContentProviderClient for kind 10, a
     * FrameSpec for kind 7 and an EnumMap for kind 27.
     */
    public Object value;

    /**
     * Reads the flag from the argument entry, not from value.
     */
    @Override
    public final boolean isChecked(Object o) {
        return ((FontEntry) o).checked;
    }

    @Override
    public final void dispatchMenu(MenuBuilder menu) {
        // Forwards to the presenter stored in the view's C0 field; does nothing while that field
        // is null.
        MenuPresenter callback = ((ActionMenuView) this.value).C0;
        if (callback != null) {
            callback.dispatchMenu(menu);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Returns false when the view has no H0 handler; otherwise the handler's onItemClick
        // decides.
        return ((ActionMenuView) this.value).H0 != null && ((MenuItemHandler) ((ActionMenuView) this.value).H0).onItemClick(menuItem);
    }

    @Override
    public final Cursor query2(Uri uri, String[] projection, String[] selectionArgs) {
        // value is null when acquireUnstableContentProviderClient found no provider, so the query
        // yields no cursor.
        if ((ContentProviderClient) this.value == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so selectionArgs must supply exactly that one
            // argument.
            return ((ContentProviderClient) this.value).query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final void onResult(Object result) {
        // Both branches do the same thing; markConfigured itself acts only for kind 4.
        switch (this.kind) {
            case 4:
                markConfigured();
                return;
            default:
                markConfigured();
                return;
        }
    }

    @Override
    public final void notifyEvent(String eventName, int eventCode, Throwable error, byte[] data, Map attrs) {
        ((Reporter) this.value).handleEvent(eventName, eventCode, error, data, attrs);
    }

    @Override
    public final void close() {
        // Tolerates the null client left by a failed acquire.
        if ((ContentProviderClient) this.value != null) {
            ((ContentProviderClient) this.value).release();
        }
    }

    @Override
    public final void onTransactionEnd(TransactionEnd end) {
        Session session = (Session) this.value;
        // The transaction end itself is ignored; the session is what gets passed to its own
        // callback.
        session.callback.onTransactionEnd(session);
    }

    @Override
    public final boolean equals(Object obj) {
        // Kind 7 compares the wrapped FrameSpec with obj; every other kind uses identity.
        switch (this.kind) {
            case 7:
                return ((FrameSpec) this.value).equals(obj);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 4:
                SessionConfig matchingConfig = null;
                // Errors that are not F_2 only log and possibly mark the camera; a cancellation
                // returns before any state change.
                if (!(th instanceof F_2)) {
                    if (th instanceof CancellationException) {
                        ((CameraImpl) this.value).debugLog("Unable to configure camera cancelled", null);
                        return;
                    }
                    // Runs before the access and timeout checks, so an opened camera records
                    // StateError(4, th) for every non-cancelled error.
                    if (((CameraImpl) this.value).state == CameraState.OPENED) {
                        ((CameraImpl) this.value).setState(CameraState.OPENED, new StateError(4, th), true);
                    }
                    if (th instanceof CameraAccessException) {
                        ((CameraImpl) this.value).debugLog("Unable to configure camera due to " + th.getMessage(), null);
                        return;
                    }
                    if (th instanceof TimeoutException) {
                        Logger.log("Camera2CameraImpl", "Unable to configure camera " + ((CameraImpl) this.value).cameraInfo.cameraId + ", timeout!");
                        return;
                    }
                    return;
                }
                // An F_2 carries the failing surface in X; the first attached config that uses
                // that surface is the one notified.
                G_2 deferrableSurface = ((F_2) th).X;
                Iterator it = ((Collection) ((CameraImpl) this.value).attachState.getAttachedConfigs()).iterator();
                while (it.hasNext()) {
                    SessionConfig sessionConfig = (SessionConfig) it.next();
                    if (sessionConfig.getSurfaces().contains(deferrableSurface)) {
                        matchingConfig = sessionConfig;
                        break;
                    }
                }
                if (matchingConfig != null) {
                    CameraImpl camera = (CameraImpl) this.value;
                    TaskExecutor executor = Executors.getExecutor();
                    List list = matchingConfig.errorListeners;
                    // Only the first error listener is posted, as a TaggedRunnable of kind 9 on
                    // the shared executor; a config without listeners is skipped.
                    if (list.isEmpty()) {
                        return;
                    }
                    e0_2 errorListener = (e0_2) list.get(0);
                    camera.debugLog("Posting surface closed", new Throwable());
                    executor.execute(new TaggedRunnable(errorListener, matchingConfig, 9));
                    return;
                }
                return;
            default:
                // The session that failed is stopped first, then the loop below stops the earlier
                // ones.
                CaptureSession session = (CaptureSession) this.value;
                session.stop();
                CaptureSession closingSession = (CaptureSession) this.value;
                SessionRegistry registry = closingSession.registry;
                // Stop every session registered before this one.
                for (CaptureSession stoppingSession : (ArrayList<CaptureSession>) registry.getSessions()) {
                    if (stoppingSession == closingSession) {
                        break;
                    }
                    stoppingSession.stop();
                }
                // closingSessions is shared through the registry, so removal happens under its
                // lock.
                synchronized (registry.lock) {
                    ((Set) registry.closingSessions).remove(closingSession);
                }
                return;
        }
    }

    @Override
    public final int getCode(Object obj) {
        // Reads the code from the argument entry, not from value.
        return ((FontEntry) obj).code;
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Advertises that this callback handles onMessage.
        return new String[]{"WEB_MESSAGE_CALLBACK_ON_MESSAGE"};
    }

    /**
     * value is a List of Y_2, as with kind 8. Subclasses of cls also match, and an empty list
     * yields false.
     */
    public final boolean hasInstanceOf(Class cls) {
        for (Y_2 e : (List<Y_2>) this.value) {
            if (cls.isAssignableFrom(e.getClass())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 7:
                return ((FrameSpec) this.value).hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Unlike hasInstanceOf this needs an exact class match; it returns the first match or null.
     */
    public final Y_2 findByClass(Class cls) {
        for (Y_2 e : (List<Y_2>) this.value) {
            if (e.getClass() == cls) {
                return e;
            }
        }
        return null;
    }

    public final ConfigEntry getState() {
        StateFlowImpl flow = (StateFlowImpl) (StateSource) this.value;
        ClassRef marker = Symbols.NULL;
        Object stored = StateFlowImpl.STATE.get(flow);
        return (ConfigEntry) (stored == marker ? null : stored);
    }

    /**
     * Each call releases one pending slot, and only the call that brings pendingCount to zero or
     * below merges the groups and reports readiness.
     */
    public final void releaseSlot() {
        int i = ((Session) this.value).pendingCount - 1;
        ((Session) this.value).pendingCount = i;
        if (i > 0) {
            return;
        }
        int featureCount = 0;
        // First pass only counts. For example, children with 2 and 3 groups give an array of 5.
        for (Node feature : ((Session) this.value).children) {
            feature.ensurePrepared();
            featureCount += feature.groups.length;
        }
        TrackGroup[] mergedFeatures = new TrackGroup[featureCount];
        int startIndex = 0;
        // Second pass copies in child order, so in the example the first child fills slots 0 to 1
        // and the second fills 2 to 4.
        for (Node feature2 : ((Session) this.value).children) {
            feature2.ensurePrepared();
            int count = feature2.groups.length;
            int i2 = 0;
            while (i2 < count) {
                feature2.ensurePrepared();
                mergedFeatures[startIndex] = feature2.groups.get(i2);
                i2++;
                startIndex++;
            }
        }
        ((Session) this.value).groups = new TrackGroupArray(mergedFeatures);
        ((Session) this.value).callback.onReady((Session) this.value);
    }

    /**
     * Only kind 4 acts: the camera moves to CONFIGURED when its capture session status is 2 and it
     * is still OPENED.
     */
    public final void markConfigured() {
        switch (this.kind) {
            case 4:
                if (((CameraImpl) this.value).captureSession.status == 2 && ((CameraImpl) this.value).state == CameraState.OPENED) {
                    ((CameraImpl) this.value).updateState(CameraState.CONFIGURED);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Merges newState into the shared StateFlowImpl with a compare-and-set loop. An Empty or
     * Initial current entry is replaced. A Ranked entry is replaced only by a strictly higher
     * priority, so current 3 with new 5 takes the new entry, while new 3 keeps the old one. A
     * Final entry is kept. A stored null or any other type throws UnmatchedBranchException.
     */
    public final void mergeState(ConfigEntry newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        StateSource source = (StateSource) this.value;
        StateFlowImpl state;
        Object update;
        Object oldState;
        // Retry until the merged state is stored without a concurrent change.
        do {
            state = (StateFlowImpl) source;
            update = Symbols.NULL;
            oldState = StateFlowImpl.STATE.get(state);
            if (oldState == update) {
                oldState = null;
            }
            ConfigEntry current = (ConfigEntry) oldState;
            if (current instanceof EmptyEntry || Intrinsics.areEqual(current, InitialEntry.INSTANCE)) {
                current = newState;
            } else if (current instanceof RankedEntry) {
                int priority = current.priority;
                if (newState.priority > priority) {
                    current = newState;
                }
            } else if (!(current instanceof FinalEntry)) {
                throw new UnmatchedBranchException();
            }
            // The read value is turned back into the sentinel so compareAndSet compares against
            // the object actually stored.
            if (oldState == null) {
                oldState = update;
            }
            // The merged entry replaces the sentinel as the value to store; a null result stores
            // the sentinel.
            if (current != null) {
                update = current;
            }
        } while (!state.compareAndSet(oldState, update));
    }

    public final void setConsentFromCode(ConsentType type, int i) {
        // Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION; any other
        // code becomes UNSET.
        ConsentStatus status = i != -30 ? i != -20 ? i != -10 ? i != 0 ? i != 30 ? ConsentStatus.UNSET : ConsentStatus.INITIALIZATION : ConsentStatus.API : ConsentStatus.MANIFEST : ConsentStatus.API : ConsentStatus.TCF;
        ((EnumMap) this.value).put(type, status);
    }

    /**
     * Overwrites any status already stored for the type.
     */
    public final void setStatus(ConsentType type, ConsentStatus status) {
        ((EnumMap) this.value).put(type, status);
    }

    @Override
    public final void onMessage(InvocationHandler port, InvocationHandler message) {
        // The boundary message is converted first; messages that convert to null are dropped.
        MessagePayload payload = MessageAdapter.fromBoundary((WebMessageBoundaryInterface) BoundaryCasts.cast(WebMessageBoundaryInterface.class, message));
        if (payload != null) {
            ((MessageTarget) this.value).onMessage(new MessagePort(port), payload);
        }
    }

    @Override
    public final Task getFuture(Object v) {
        AtomicReference reference = (AtomicReference) this.value;
        // The argument is ignored. A set reference gives a succeeded task with that result; an
        // empty one gives a task failed with an internal-error status.
        return reference.get() != null ? TaskResults.success((ResultValue) reference.get()) : TaskResults.failure(new StatusException(Status.RESULT_INTERNAL_ERROR));
    }

    @Override
    public final void onRequestPermissionsResult(Object obj) {
        Map map = (Map) obj;
        // Builds parallel arrays from the map, relying on its keySet and values iterating in the
        // same order.
        String[] strArr = new String[map.keySet().size()];
        map.keySet().toArray(strArr);
        ArrayList arrayList = new ArrayList(map.values());
        int[] iArr = new int[arrayList.size()];
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            // Granted becomes 0 and denied becomes -1, matching the int form the fragment callback
            // takes.
            iArr[i2] = ((Boolean) arrayList.get(i2)).booleanValue() ? 0 : -1;
        }
        // Results are matched to the oldest pending request in E, so requests must be queued in
        // the order they were launched.
        M_2 stateManagerNonConfig = (M_2) ((Q_2) this.value).E.pollFirst();
        if (stateManagerNonConfig == null) {
            StringBuilder append = new StringBuilder("No permissions were requested for ");
            append.append(this);
            Log.w("FragmentManager", append.toString());
            return;
        }
        String who = stateManagerNonConfig.X;
        y_2 fragment = ((Q_2) this.value).c.findFragment(who);
        if (fragment != null) {
            int resultCode = stateManagerNonConfig.Y;
            // Delivers with the request code Y that was stored with the pending request.
            fragment.C(resultCode, strArr, iArr);
        } else {
            StringBuilder sb = new StringBuilder("Permission request result delivered for unknown Fragment ");
            sb.append(who);
            Log.w("FragmentManager", sb.toString());
        }
    }

    public final boolean isLoggable() {
        // Returns true only when the identifier is null or empty and the log handler accepts level
        // 3.
        if (TextUtils.isEmpty(((Analytics) this.value).identifier)) {
            Analytics analytics = (Analytics) this.value;
            LogHandler logHandler = analytics.logHandler;
            Analytics.checkInitialized(logHandler);
            if (logHandler.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    public final void pushByteString(X_2 byteString) {
        // Leaf strings, where i() is true, go on the stack; concatenation nodes are split, and any
        // other type throws.
        if (byteString.i()) {
            int byteStringLength = byteString.f();
            int index = Arrays.binarySearch(T0_2.l0, byteStringLength);
            // A binarySearch miss gives the index of the largest table entry not above the length.
            // For example, a result of -4 gives insertion point 3 and index 2.
            int maxDepth = index < 0 ? (-(index + 1)) - 1 : index;
            int index2 = T0_2.x(maxDepth + 1);
            // If the top of the stack is shorter than the next threshold, smaller entries are
            // merged before pushing; otherwise the string is pushed as is.
            if (!((ArrayDeque) this.value).isEmpty() && ((X_2) ((ArrayDeque) this.value).peek()).f() < index2) {
                int resultDepth = T0_2.x(maxDepth);
                X_2 left = (X_2) ((ArrayDeque) this.value).pop();
                while (true) {
                    // Keeps joining popped entries on the left while the top is shorter than the
                    // threshold at maxDepth.
                    if (((ArrayDeque) this.value).isEmpty() || ((X_2) ((ArrayDeque) this.value).peek()).f() >= resultDepth) {
                        break;
                    }
                    left = new T0_2((X_2) ((ArrayDeque) this.value).pop(), left);
                }
                T0_2 rope = new T0_2(left, byteString);
                // The combined rope is then merged leftward while the top stays shorter than the
                // threshold one step above the rope's own index.
                while (!((ArrayDeque) this.value).isEmpty()) {
                    int depthIndex = Arrays.binarySearch(T0_2.l0, rope.Z);
                    if (depthIndex < 0) {
                        depthIndex = (-(depthIndex + 1)) - 1;
                    }
                    depthIndex++;
                    if (((X_2) ((ArrayDeque) this.value).peek()).f() >= T0_2.x(depthIndex)) {
                        break;
                    }
                    rope = new T0_2((X_2) ((ArrayDeque) this.value).pop(), rope);
                }
                ((ArrayDeque) this.value).push(rope);
                return;
            }
            ((ArrayDeque) this.value).push(byteString);
            return;
        }
        // Left part before right keeps the stack in the original byte order.
        if (byteString instanceof T0_2) {
            T0_2 concat = (T0_2) byteString;
            pushByteString(concat.h0);
            pushByteString(concat.i0);
            return;
        }
        throw new IllegalArgumentException("Has a new type of ByteString been created? Found " + String.valueOf(byteString.getClass()));
    }

    @Override
    public final String toString() {
        // Kind 7 shows the FrameSpec. Kind 27 writes "1" followed by one code per ConsentType in
        // enum order, with missing types written as UNSET.
        switch (this.kind) {
            case 7:
                return ((FrameSpec) this.value).toString();
            case 27:
                StringBuilder str = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ConsentStatus status = (ConsentStatus) ((EnumMap) this.value).get(type);
                    if (status == null) {
                        status = ConsentStatus.UNSET;
                    }
                    str.append(ConsentStatus.toCode(status));
                }
                return str.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 26 starts with an empty deque for pushByteString to build on.
     */
    public TaggedDelegate() {
        this.kind = 26;
        this.value = new ArrayDeque<>();
    }

    /**
     * Kind 12 gets a StateFlowImpl starting at InitialEntry, 15 an attributes builder, 23 a null
     * value, 25 a HashMap and 27 an EnumMap.
     */
    public TaggedDelegate(int i) {
        this.kind = i;
        if (i != 12) {
            if (i != 15) {
                if (i != 23) {
                    if (i != 25) {
                        if (i != 27) {
                            // Every other kind becomes kind 6 holding the registered compat entry.
                            this.kind = 6;
                            this.value = (CompatEntry) CompatRegistry.entries.findByClass(CompatEntry.class);
                            return;
                        }
                        this.value = new EnumMap<>(ConsentType.class);
                        return;
                    }
                    this.value = new HashMap<>();
                    return;
                }
                this.value = null;
                return;
            }
            // The API 26 builder is chosen on SDK 26 and later; both receive 16.
            this.value = Build.VERSION.SDK_INT >= 26 ? new AttributesBuilderApi26(16) : new AttributesBuilder(16);
            return;
        }
        InitialEntry initial = InitialEntry.INSTANCE;
        this.value = new StateFlowImpl(initial);
    }

    /**
     * Stores the pair unchecked, so the caller must pass a value matching the kind.
     */
    public TaggedDelegate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 28 is what isLoggable expects.
     */
    public TaggedDelegate(Analytics analytics) {
        this.kind = 28;
        this.value = analytics;
    }

    /**
     * Kind 16 with the holder as value.
     */
    public TaggedDelegate(ValueHolder holder) {
        this(16, holder);
    }

    public TaggedDelegate(Context context) {
        this.kind = 3;
        // Keeps the application context, not the context passed in.
        this.value = context.getApplicationContext();
    }

    public TaggedDelegate(Context context, Uri uri) {
        this.kind = 10;
        // Kind 10; the client may be null, which query2 and close both handle.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Kind 7, so equals, hashCode and toString follow the new FrameSpec.
     */
    public TaggedDelegate(Size size, Rect rect, int i) {
        this.kind = 7;
        this.value = new FrameSpec(size, rect, i);
    }

    /**
     * Kind 17 with the session as value.
     */
    public TaggedDelegate(Session session) {
        this(17, session);
    }

    public TaggedDelegate(ArrayList list) {
        this.kind = 8;
        // Kind 8 takes a copy, so later changes to the caller's list are not seen.
        this.value = new ArrayList<>(list);
    }

    public TaggedDelegate(EnumMap map) {
        this.kind = 27;
        // Kind 27 copies into a fresh map keyed by ConsentType, so the caller's map stays
        // independent.
        EnumMap copy = new EnumMap<>(ConsentType.class);
        this.value = copy;
        copy.putAll(map);
    }
}
