/*
 * Adapts one wrapped object to many unrelated callback and helper interfaces at once. Each method
 * casts target to the type it needs, such as a protobuf writer, ByteReader, ByteBuffer,
 * MediaCodec, Toolbar, CameraSession or content-provider loader, then forwards the call or runs a
 * small adapter routine. Constructors set kind and target together, and a method works only when
 * target has the type that method casts to; any other target throws ClassCastException. Only the
 * two menu callbacks switch on kind: they treat 2 as a ToolbarActionHost target and any other
 * value as a Toolbar. Several callbacks are empty and do nothing for any kind.
 */
package app.wrapper;

import androidx.activity.result.ActivityResult;
import androidx.collection.ArrayMap;
import androidx.media3.common.C;

import app.data.parcel.Logger;
import app.data.parcel.ParcelSlot;

import mediautil.ByteReader;
import mediautil.MediaLog;
import mediautil.ResultConsumer;

import audio.AudioRenderer;
import audio.DispatchTask;

import store.ResourceHolder;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.hardware.fingerprint.FingerprintManager;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;

import app.toolbar.Toolbar;
import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.Z_2;
import androidx.camera.core.impl.c_2;
import androidx.datastore.preferences.protobuf.K_2;
import androidx.datastore.preferences.protobuf.o0_2;
import androidx.datastore.preferences.protobuf.r_2;
import androidx.fragment.app.I_2;
import androidx.fragment.app.M_2;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.y_2;

import com.google.android.gms.internal.measurement.h2_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import actionbar.ActionCallback;
import actionbar.ToolbarActionHost;

import camerasession.CameraSession;
import camerasession.OptionCallback;
import camerasession.StoppableOpener;

import charset.CharsetConstants;

import checks.Checks;

import codec.CodecHandle;

import codecqueue.BufferEnqueuer;


import app.compat.CompatRegistry;
import app.dispatch2.CompatAdapter;
import compat.DefaultConfig;
import compat.HolderConfig;

import decoder.CryptoData;

import dispatch.Dispatcher;

import eventapi.EventListener;

import eventdata.Event;

import eventhandling.EventHandler;

import fingerprint.AuthCallbackBridge;
import fingerprint.CryptoWrapper;
import fingerprint.FingerprintApi;

import futures.FutureListener;

import legacy.LegacyQuirk;

import listeners.EventDispatcher;

import app.mlkit.util.TaggedDelegate;

import menu.MenuCallback;
import app.menu.MenuModel;

import menuhost.MenuEntryProvider;

import parsing.Strings;

import quirk.QuirkEntry;
import quirk.ValueQuirk;

import source.DataSource;

import subtitle.ParseOptions;
import subtitle.SubtitleTrack;
import subtitle.TextTrackParser;
import subtitle.TimedCues;

import tasks.CompletionListener;
import tasks.TaskResult;

import text.Caption;
import text.CueBuilder;

import webvtt.CueInfoBuilder;
import webvtt.CueParser;

import widget.CancelToken;
import widget.OverflowPresenter;

public class TypedDelegate implements ActionCallback, MenuCallback, FutureListener, Z_2, ResultListener, BufferEnqueuer,
        Dispatcher, TextTrackParser, CompletionListener, EventListener {

    /**
     * Constructors assign values such as 10, 11, 15, 16, 18, 19, 21, 22 and 29, and the int and
     * registry constructors branch on it to choose target; after construction only
     * onMenuItemSelected and dispatchMenuUpdate read it.
     */
    public int kind;
    /**
     * The wrapped object; each non-empty method casts it afresh, so the field must keep the type
     * the constructor stored for the methods a caller uses.
     */
    public Object target;

    /**
     * Has no effect for any kind, like onIdle, onComplete, shutdown, flush and start.
     */
    @Override
    public final void onRelease() {
    }

    @Override
    public final void onIdle() {
    }

    /**
     * For kind 2 the item is never consumed and false is returned; for any other kind the
     * Toolbar's V0 listener decides, and false is returned when that listener is null or declines.
     */
    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        boolean result = false;
        switch (kind) {
            case 2: {
                break;
            }
            default: {
                MenuCallback listener = ((Toolbar) target).V0;
                if (listener == null || !listener.onMenuItemSelected(menu, item)) {
                    return result;
                } else {
                    return true;
                }
            }
        }
        return result;
    }

    /**
     * The 3 and 4 sent with the same field number bracket the body, matching the protobuf
     * start-group and end-group wire types, so both tags must use one field number.
     */
    public final void writeGroupField(int fieldNumber, o0_2 schema, Object value) {
        r_2 output = (r_2) target;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) value;
        output.N(fieldNumber, 3);
        // output.a is the writer set by the r_2 constructor below, normally this delegate, so
        // nested fields come back through these write methods.
        schema.b(message, output.a);
        output.N(fieldNumber, 4);
    }

    /**
     * Enums go through the same H call as writeInt32Field, so both share one encoding.
     */
    public final void writeEnumField(int fieldNumber, int value) {
        ((r_2) target).H(fieldNumber, value);
    }

    @Override
    public final void onComplete(Object result) {
    }

    /**
     * Reorders the arguments so the helper receives data first, then offset and size.
     */
    @Override
    public final SubtitleTrack parseFrame(int byteOffset, int dataSize, byte[] data) {
        return Strings.toSubtitle(this, data, byteOffset, dataSize);
    }

    @Override
    public final void shutdown() {}

    @Override
    public final void flush() {}

    /**
     * Treats length bytes of data from offset as a run of MP4 boxes, each an 8-byte size-and-type
     * header followed by size minus 8 body bytes. Each 'vttc' box becomes one Caption, and every
     * other box type is skipped. All captions reach output in one TimedCues call.
     */
    @Override
    public final void parseWebvttBoxes(byte[] data, int offset, int length, ParseOptions options,
            ResultConsumer output) {
        ByteReader webvttParsable = (ByteReader) target;
        // Limit is offset plus length and reading starts at offset, so the reader sees only that
        // window; offset 10 and length 40 give bytes 10 to 49.
        webvttParsable.reset(offset + length, data);
        webvttParsable.setPosition(offset);
        ArrayList<Caption> cues = new ArrayList<>();
        while (((ByteReader) target).bytesLeft() > 0) {
            // Each top-level header needs 8 bytes; a shorter tail fails this check with the given
            // message.
            Checks.checkCondition("Incomplete Mp4Webvtt Top Level box header found.",
                    ((ByteReader) target).bytesLeft() >= 8);
            int boxSize = ((ByteReader) target).readInt();
            int boxType = ((ByteReader) target).readInt();
            // 'vttc' box
            if (boxType == 1987343459) {
                // The box size counts its own header, so a 40-byte box leaves 32 bytes of child
                // boxes.
                int remainingBoxBytes = boxSize - 8;
                // If a box holds several settings or payload children, the last of each kind wins
                // because these are overwritten.
                CueBuilder cueBuilder = null;
                CharSequence cueText = null;
                while (remainingBoxBytes > 0) {
                    Checks.checkCondition("Incomplete vtt cue box header found.", remainingBoxBytes >= 8);
                    int cuePayloadSize = ((ByteReader) target).readInt();
                    int cuePayloadType = ((ByteReader) target).readInt();
                    remainingBoxBytes -= 8;
                    // Child size includes its 8-byte header too.
                    int cuePayloadBytes = cuePayloadSize - 8;
                    // Decodes straight from the reader's backing array at the current position,
                    // which stays put until the following skipBytes advances past the payload.
                    String cuePayloadText =
                            new String(((ByteReader) target).data, ((ByteReader) target).position, cuePayloadBytes,
                                    CharsetConstants.DEFAULT_CHARSET);
                    ((ByteReader) target).skipBytes(cuePayloadBytes);
                    // Keeps the counter in step with the reader; 32 left with a 20-byte child
                    // leaves 32 - 8 - 12 = 12.
                    remainingBoxBytes -= cuePayloadBytes;
                    // 'sttg' (settings) and 'payl' (payload) boxes
                    if (cuePayloadType == 1937011815) {
                        CueInfoBuilder cueBuilder2 = new CueInfoBuilder();
                        CueParser.parseSettings(cuePayloadText, cueBuilder2);
                        cueBuilder = cueBuilder2.build();
                    } else if (cuePayloadType == 1885436268) {
                        cueText = CueParser.parseText(null, cuePayloadText.trim(), Collections.emptyList());
                    }
                }

                // A 'vttc' box without a payload child still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }

                // Settings found: the text goes onto the builder they produced. Otherwise a
                // default CueInfoBuilder is built twice over, first into a CueBuilder and then
                // into the Caption.
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    cues.add(cueBuilder.build());
                } else {
                    Pattern pattern = CueParser.CUE_PATTERN;
                    CueInfoBuilder fullCueBuilder = new CueInfoBuilder();
                    fullCueBuilder.text = cueText;
                    cues.add(fullCueBuilder.build().build());
                }
            } else {
                ((ByteReader) target).skipBytes(boxSize - 8);
            }
        }

        // Both times are C.TIME_UNSET; the cues carry no timing of their own here.
        output.accept(new TimedCues(cues, C.TIME_UNSET, C.TIME_UNSET));
    }

    /**
     * Unsigned and signed 64-bit values pass the same raw value to Q, as writeInt64Field does.
     */
    public final void writeUInt64Field(long value, int fieldNumber) {
        ((r_2) target).Q(value, fieldNumber);
    }

    public final void writeMessageField(int fieldNumber, o0_2 schema, Object value) {
        ((r_2) target).J(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) value, schema);
    }

    @Override
    public final Object E(c_2 key) {
        return android.support.v4.media.session.a_2.m(this, key);
    }

    /**
     * Fixed32 and SFixed32 share the D call; signedness does not change the four written bytes.
     */
    public final void writeFixed32Field(int fieldNumber, int value) {
        ((r_2) target).D(fieldNumber, value);
    }

    public final void writeFixed64Field(long value, int fieldNumber) {
        ((r_2) target).F(value, fieldNumber);
    }

    /**
     * ZigZag encoding: the arithmetic shift spreads the sign bit, so -1 becomes 1, 1 becomes 2 and
     * -2 becomes 3, keeping small negatives small.
     */
    public final void writeSInt32Field(int fieldNumber, int value) {
        ((r_2) target).O(fieldNumber, (value >> 31) ^ (value << 1));
    }

    /**
     * Same ZigZag mapping widened to 64 bits, shifting by 63.
     */
    public final void writeSInt64Field(long value, int fieldNumber) {
        ((r_2) target).Q((value >> 63) ^ (value << 1), fieldNumber);
    }

    /**
     * Passes the raw int to O; a negative value is sent as is, with no ZigZag step.
     */
    public final void writeUInt32Field(int fieldNumber, int value) {
        ((r_2) target).O(fieldNumber, value);
    }

    @Override
    public final void J(OptionCallback callback) {
        ((D_2) target).J(callback);
    }

    public final void writeInt64Field(long value, int fieldNumber) {
        ((r_2) target).Q(value, fieldNumber);
    }

    /**
     * Reads two-column rows, key in column 0 and value in column 1, into a map. Missing client,
     * null cursor, a RemoteException or an incomplete read all yield an empty map. Any other
     * exception propagates after the cursor is closed.
     */
    public final Object loadConfigurationMap() {
        Map map;
        h2_2 loader = (h2_2) target;
        ContentProviderClient client =
                loader.X.acquireUnstableContentProviderClient(loader.Y);
        // Returning here skips the try, so the finally release never runs on a client that was
        // never acquired.
        if (client == null) {
            Log.w(
                    "ConfigurationContentLdr",
                    "Unable to acquire ContentProviderClient, using default values");
            return Collections.emptyMap();
        }
        Map configuration = Collections.emptyMap();
        try {
            Cursor cursor = client.query(
                    loader.Y, h2_2.m0, null, null, null);
            try {
                if (cursor == null) {
                    Log.w("ConfigurationContentLdr",
                            "ContentProvider query returned null cursor, using default values");
                    return configuration;
                }
                int count = cursor.getCount();
                // Zero rows leave configuration as the empty map.
                if (count != 0) {
                    // Up to 256 rows use an ArrayMap; more use a HashMap sized to count with load
                    // factor 1.0, so 300 rows give HashMap(300, 1.0f) without rehashing.
                    if (count <= 256) {
                        map = new ArrayMap(count);
                    } else {
                        map = new HashMap(count, 1.0f);
                    }
                    while (cursor.moveToNext()) {
                        // A duplicate key keeps the value from its later row.
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    // isAfterLast is true only when the loop ran off the end; a loop that stopped
                    // early discards the partial map.
                    if (cursor.isAfterLast()) {
                        configuration = map;
                    } else {
                        Log.w("ConfigurationContentLdr",
                                "Cursor read incomplete (ContentProvider dead?), using default values");
                    }
                }
                cursor.close();
                return configuration;
            } catch (Throwable error) {
                // A failure while closing is attached as suppressed so the first error still
                // propagates.
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                }
                throw error;
            }
        } catch (RemoteException ex) {
            Log.w("ConfigurationContentLdr",
                    "ContentProvider query failed, using default values",
                    ex);
            return Collections.emptyMap();
        } finally {
            // Runs on every path after acquisition, including the returns inside the try.
            client.release();
        }
    }

    @Override
    public final void dispatchMenuUpdate(MenuModel menu) {
        // Kind 2 reports the panel closed when the decor toolbar's q() is true; otherwise it
        // reports it opened only when onPreparePanel accepts the menu.
        switch (kind) {
            case 2: {
                if (((ToolbarActionHost) target).decorToolbar.toolbar.q()) {
                    ((ToolbarActionHost) target).windowCallback.onPanelClosed(108, menu);
                    return;
                }
                if (((ToolbarActionHost) target).windowCallback.onPreparePanel(0, null, menu)) {
                    ((ToolbarActionHost) target).windowCallback.onMenuOpened(108, menu);
                    return;
                }
                return;
            }
            default: {
                OverflowPresenter presenter = ((Toolbar) target).h0.A0;
                // Each menu entry provider is refreshed, unless the overflow is showing, before the
                // outer callback is told.
                Iterator it = presenter != null && presenter.isOverflowShowing() ? Collections.emptyIterator() : ((Toolbar) target).N0.b.iterator();
                while (it.hasNext()) {
                    ((I_2) ((MenuEntryProvider) it.next())).a.t();
                }
                // The outer callback hears about the update only after the providers, and is
                // skipped when null.
                MenuCallback callback = ((Toolbar) target).V0;
                if (callback != null) {
                    callback.dispatchMenuUpdate(menu);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final int getTypeId() {
        // A constant 2 for every kind, not the kind field.
        return 2;
    }

    @Override
    public final Set P(c_2 key) {
        return y().P(key);
    }

    public final void writeBoolField(int fieldNumber, boolean value) {
        ((r_2) target).z(fieldNumber, value);
    }

    public final void writeBytesField(int fieldNumber, androidx.datastore.preferences.protobuf.i_2 value) {
        ((r_2) target).B(fieldNumber, value);
    }

    /**
     * Raw bits keep NaN payloads and go out as a fixed 64-bit value; 1.0 becomes
     * 0x3FF0000000000000.
     */
    public final void writeDoubleField(int fieldNumber, double value) {
        r_2 output = (r_2) target;
        output.F(Double.doubleToRawLongBits(value), fieldNumber);
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        ((r_2) target).H(fieldNumber, value);
    }

    public final void writeSFixed32Field(int fieldNumber, int value) {
        ((r_2) target).D(fieldNumber, value);
    }

    /**
     * The D_2 view of target that P, r, G, Y and X forward to.
     */
    @Override
    public final D_2 y() {
        return (D_2) target;
    }

    public final void writeSFixed64Field(long value, int fieldNumber) {
        ((r_2) target).F(value, fieldNumber);
    }

    /**
     * Raw float bits go out as a fixed 32-bit value; 1.0f becomes 0x3F800000.
     */
    public final void writeFloatField(float value, int fieldNumber) {
        r_2 output = (r_2) target;
        output.D(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final long readUnsignedInt() {
        // Reads four big-endian bytes because the ByteBuffer constructor set that order; the mask
        // widens to unsigned, so FF FF FF FF gives 4294967295 instead of -1. Position advances by
        // 4.
        return ((ByteBuffer) target).getInt() & 0xFFFFFFFFL;
    }

    /**
     * Offset is always 0, and flags and timeUs arrive in the opposite order to MediaCodec's
     * parameters, so they are swapped here.
     */
    @Override
    public final void queueInput(int index, int size, int flags, long timeUs) {
        ((MediaCodec) target).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    /**
     * Kind 16; the byte order is set on the buffer object itself, so other holders of the same
     * buffer see big-endian too.
     */
    public TypedDelegate(ByteBuffer buffer) {
        super();
        this.kind = 16;
        this.target = buffer;
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final void start() {
    }

    /**
     * The count may be negative to move back; a resulting position below zero or past the limit
     * makes Buffer.position throw IllegalArgumentException.
     */
    public final void skipBytes(int count) {
        ByteBuffer byteBuffer = (ByteBuffer) target;
        ((Buffer) byteBuffer).position(byteBuffer.position() + count);
    }

    @Override
    public final boolean l(c_2 key) {
        return android.support.v4.media.session.a_2.a(this, key);
    }

    /**
     * Offset is again 0; the crypto details come from data.platformInfo.
     */
    @Override
    public final void queueSecureInput(int index, CryptoData data, long timeUs, int flags) {
        ((MediaCodec) target).queueSecureInputBuffer(
                index, 0, data.platformInfo, timeUs, flags);
    }

    @Override
    public final void setParameters2(Bundle bundle) {
        ((MediaCodec) target).setParameters(bundle);
    }

    @Override
    public final Object r(c_2 key, C_2 priority) {
        return y().r(key, priority);
    }

    /**
     * Under the session lock the opener is stopped first. Only in OPENING, CLOSED or RELEASING,
     * and only when the failure is not a CancellationException, is the error logged and the
     * session closed. In other states only the opener stops.
     */
    @Override
    public final void onSessionFailed(Throwable error) {
        synchronized (((CameraSession) target).lock) {
            ((StoppableOpener) ((CameraSession) target).openerRef.opener).stop();
            switch (((CameraSession) target).state) {
                case OPENING:
                case CLOSED:
                case RELEASING:
                    if (!(error instanceof CancellationException)) {
                        Logger.log("CaptureSession",
                                "Opening session with fail " + ((CameraSession) target).state, error);
                        ((CameraSession) target).finishClose();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Counts the latch down whatever the result, so waiters wake on failure as well as success.
     */
    @Override
    public final void onFinished(TaskResult result) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void handle(Event event) {
        ((EventHandler) target).handle(event);
    }

    @Override
    public final Set G() {
        return y().G();
    }

    /**
     * The getters and setters from here to setSafeBrowsingEnabled2 forward one-to-one to the
     * WebSettingsBoundaryInterface target, with no caching or checks.
     */
    public int getDisabledMenuItems() {
        return ((WebSettingsBoundaryInterface) target)
                .getDisabledActionModeMenuItems();
    }

    public int getForceDarkMode() {
        return ((WebSettingsBoundaryInterface) target)
                .getForceDark();
    }

    public boolean isDarkeningAllowed() {
        return ((WebSettingsBoundaryInterface) target)
                .isAlgorithmicDarkeningAllowed();
    }

    public Set getRequestedWithHeaderOriginAllowList2() {
        return ((WebSettingsBoundaryInterface) target)
                .getRequestedWithHeaderOriginAllowList();
    }

    public boolean isSafeBrowsingEnabled() {
        return ((WebSettingsBoundaryInterface) target)
                .getSafeBrowsingEnabled();
    }

    public boolean isOffscreenPreRaster() {
        return ((WebSettingsBoundaryInterface) target)
                .getOffscreenPreRaster();
    }

    public boolean isEnterpriseLinkPolicyEnabled() {
        return ((WebSettingsBoundaryInterface) target)
                .getEnterpriseAuthenticationAppLinkPolicyEnabled();
    }

    public void setAlgorithmicDarkening(boolean enabled) {
        ((WebSettingsBoundaryInterface) target)
                .setAlgorithmicDarkeningAllowed(enabled);
    }

    public void setDisabledMenuItems(int menuItems) {
        ((WebSettingsBoundaryInterface) target)
                .setDisabledActionModeMenuItems(menuItems);
    }

    public void setEnterpriseLinkPolicy(boolean allow) {
        ((WebSettingsBoundaryInterface) target)
                .setEnterpriseAuthenticationAppLinkPolicyEnabled(allow);
    }

    public void setForceDarkMode(int forceDarkMode) {
        ((WebSettingsBoundaryInterface) target)
                .setForceDark(forceDarkMode);
    }

    public void setForceDarkBehavior2(int forceDarkBehavior) {
        ((WebSettingsBoundaryInterface) target)
                .setForceDarkBehavior(forceDarkBehavior);
    }

    public void setOffscreenPreRaster2(boolean enabled) {
        ((WebSettingsBoundaryInterface) target)
                .setOffscreenPreRaster(enabled);
    }

    public void setRequestedWithHeaderOriginAllowList2(Set allowedOriginRules) {
        ((WebSettingsBoundaryInterface) target)
                .setRequestedWithHeaderOriginAllowList(allowedOriginRules);
    }

    public void setSafeBrowsingEnabled2(boolean enabled) {
        ((WebSettingsBoundaryInterface) target)
                .setSafeBrowsingEnabled(enabled);
    }

    @Override
    public final Object Y(c_2 key, Object valueIfMissing) {
        return y().Y(key, valueIfMissing);
    }

    @Override
    public final C_2 X(c_2 key) {
        return y().X(key);
    }

    /**
     * Needs target to be a Context. Below API 23, or without a FingerprintManager, nothing starts
     * and callback is never called.
     */
    public final void authenticateFingerprint(CryptoWrapper crypto, CancelToken cancel,
            CompatAdapter callback) {
        CancellationSignal signal;
        if (cancel != null) {
            Object platformSignal;
            // Creating the signal under cancel's lock gives every caller the same one. A token
            // canceled before its signal existed gets a signal canceled at once, so the request
            // ends immediately.
            synchronized (cancel) {
                if (cancel.platformSignal == null) {
                    CancellationSignal cancellationSignal = new CancellationSignal();
                    cancel.platformSignal = cancellationSignal;
                    if (cancel.canceled) {
                        cancellationSignal.cancel();
                    }
                }
                platformSignal = cancel.platformSignal;
            }
            signal = (CancellationSignal) platformSignal;
        } else {
            signal = null;
        }

        if (Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager = FingerprintApi.getManager((Context) target);
            if (fingerprintManager != null) {
                // Flags are 0 and no Handler is passed.
                FingerprintApi.authenticate(
                        fingerprintManager,
                        FingerprintApi.wrapCrypto(crypto),
                        signal,
                        0,
                        new AuthCallbackBridge(callback),
                        null);
            }
        }
    }

    /**
     * Each call makes a new holder whose config ends as target cast to HolderConfig.
     */
    public final ConfigHolder createHolder() {
        ConfigHolder configHolder = new ConfigHolder();
        configHolder.config = DefaultConfig.INSTANCE;
        HolderConfig config = (HolderConfig) target;
        configHolder.config = config;

        return configHolder;
    }

    public final void onAudioSinkError(Exception exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", exception);
        EventDispatcher dispatcher = ((AudioRenderer) target).eventDispatcher;
        // Without a handler the error is only logged; with one, a DispatchTask with code 1 is
        // posted.
        Handler handler = (Handler) dispatcher.handler;
        if (handler != null)
            handler.post(new DispatchTask(dispatcher, exception, 1));
    }

    @Override
    public final void onIntentSenderResult(Object value) {
        // Takes the oldest pending launch from E. An empty queue, or a who no longer found in the
        // store, produces only a warning.
        ActivityResult result =
                (ActivityResult) value;
        M_2 fragmentIntentSenderContract =
                (M_2) ((Q_2) target).E.pollFirst();
        StringBuilder sb;
        if (fragmentIntentSenderContract == null) {
            sb = new StringBuilder("No IntentSenders were started for ");
            sb.append(this);
        } else {
            ResourceHolder fragmentStore =
                    ((Q_2) target).c;
            String who = fragmentIntentSenderContract.X;
            y_2 targetFragment = fragmentStore.findByWho(who);
            if (targetFragment != null) {
                // Delivers the request code stored in Y together with the result code and data.
                targetFragment.t(fragmentIntentSenderContract.Y,
                        result.getResultCode(),
                        result.getData());

                return;
            }
            sb = new StringBuilder("Intent Sender result delivered for unknown Fragment ");
            sb.append(who);
        }
        Log.w("FragmentManager", sb.toString());
    }

    public TypedDelegate(DataSource source) {
        this.kind = 11;
        this.target = source;
    }

    public TypedDelegate(CodecHandle handle) {
        this.kind = 19;
        this.target = handle;
    }

    /**
     * Kind 10 stores the registry's LegacyQuirk, or null if absent. Any other kind stores the
     * value of its ValueQuirk, or null when that quirk is absent.
     */
    public TypedDelegate(TaggedDelegate registry, int kind) {
        super();
        this.kind = kind;
        if (kind != 10) {
            ValueQuirk quirk = (ValueQuirk) registry.findByClass(
                    ValueQuirk.class);
            this.target = quirk == null ? null : quirk.value;
        } else {
            this.target =
                    (LegacyQuirk) registry.findByClass(
                            LegacyQuirk.class);
        }
    }

    /**
     * Kind 15. Setting output.a to this routes schema writes on nested messages back through the
     * field writers above.
     */
    public TypedDelegate(r_2 output) {
        super();
        this.kind = 15;
        K_2.a(output, "output");
        this.target = output;
        output.a = this;
    }

    public TypedDelegate(AudioRenderer renderer) {
        this.kind = 18;
        this.target = renderer;
    }

    /**
     * Stores the pair as given, with no checks.
     */
    public TypedDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 7 takes the QuirkEntry from CompatRegistry and 29 leaves target null. Kind 21 gets a
     * fresh ParcelSlot(0), and 22 a fresh ByteReader that parseWebvttBoxes can use. Every other
     * kind gets DefaultConfig.INSTANCE.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        if (kind != 7) {
            if (kind != 29) {
                if (kind != 21) {
                    if (kind != 22) {
                        this.target =
                                DefaultConfig.INSTANCE;
                    } else {
                        this.target = new ByteReader();
                    }
                } else {
                    this.target = new ParcelSlot(0);
                }
            }
        } else {
            this.target = (QuirkEntry) CompatRegistry.entries.findByClass(
                    QuirkEntry.class);
        }
    }
}
