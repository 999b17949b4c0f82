/*
 * Groups many unrelated services behind one class. Static helpers build eSewa configuration and
 * payment objects from string maps, create traced MediaCodec instances and draw straight-line
 * Paths. Instance methods implement several interfaces, and the int mode chooses the branch taken
 * by apply, compareVersions, get, createCollection and getValue, with any value that matches no
 * case falling to that method's default branch. startCodecSession builds on createCodec and
 * releases the codec if configuring or starting it fails. recordTimestamp and initInstance share
 * static state guarded by locks.
 */
package app.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.ImageFormat;
import android.graphics.Path;
import android.media.ImageReader;
import android.media.MediaCodec;
import android.os.Trace;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.camera.core.ImageProcessingUtil;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import app.analytics.ValueProvider;
import app.cache.DefaultStore;
import app.camera.ReaderProxy;
import app.codec.CodecAdapter;
import app.codec.CodecAdapterFactory;
import app.codec.CodecConfig;
import app.codec.SynchronousCodecAdapter;
import app.collections.CollectionFactory;
import app.executors.ExecutorHolder;
import app.imaging.ImageHandle;
import app.imaging.ImagePacket;
import app.imaging.SafeReaderProxy;
import kotlin.jvm.internal.Intrinsics;
import app.modules.SelectionPolicy;
import app.modules.ModuleVersions;
import app.profile.InstallListener;
import app.selection.SelectionResult;
import app.settings.PreferenceSummary;
import app.supply.InstanceSupplier;
import app.tasks.BlockingTask;
import app.transform.Transformer;
import app.clock.ClockState;
import app.ui.TextInputHooks;

import com.f1soft.esewasdk.ESewaConfiguration;
import com.f1soft.esewasdk.ESewaPayment;
import com.f1soft.esewasdk.R;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executors;

/**
 * One class serving many interfaces; the mode field picks which branch apply, get,
 * compareVersions and createCollection take.
 */
public class ServiceFactory implements Transformer, CodecAdapterFactory, InstallListener, BlockingTask, PreferenceSummary, InstanceSupplier, SelectionPolicy, TextInputHooks, ValueProvider, CollectionFactory {
    /**
     * This stays null until initInstance creates it with mode 0, which makes its createCollection
     * return a ConcurrentHashMap.
     */
    public static ServiceFactory defaultInstance;
    public static ServiceFactory fallbackInstance;
    /**
     * The mode is public and not final, so changing it after construction changes the branch every
     * later call takes.
     */
    public int mode;

    public ServiceFactory() {
        // Mode 16 matches no case in this class, so every switch takes its default branch. As a
        // result, apply casts the input to byte[], get returns a DefaultStore, createCollection
        // returns a LinkedHashSet, compareVersions uses the threshold rule and getValue reads the
        // last flag.
        this.mode = 16;
    }

    /**
     * The codec is created by the exact name taken from the config's codec info. The trace section
     * label joins "createCodec:" with that name, so each codec appears separately in traces.
     */
    public static MediaCodec createCodec(CodecConfig sessionParams) throws IOException {
        String codecName = sessionParams.codecInfo.name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return mediaCodec;
    }

    /**
     * Each of client_id, client_secret and environment becomes the empty string when its key is
     * absent or maps to null, so the builder never receives null. A value that is not a String
     * fails its cast with ClassCastException.
     */
    public static ESewaConfiguration buildESewaConfiguration(HashMap hashMap) {
        String clientId = (String) hashMap.get("client_id");
        if (clientId == null) {
            clientId = "";
        }
        ESewaConfiguration configuration = new ESewaConfiguration().clientId(clientId);
        String clientSecret = (String) hashMap.get("client_secret");
        if (clientSecret == null) {
            clientSecret = "";
        }
        ESewaConfiguration withSecretKey = configuration.secretKey(clientSecret);
        String environment = (String) hashMap.get("environment");
        return withSecretKey.environment(environment != null ? environment : "");
    }

    /**
     * The method builds one of two payment shapes. When ebp_no is present, the payment also gets a
     * properties map that holds that value under the key ebpNo; otherwise the four-argument
     * constructor is used. In both cases a missing price, name, id or callback URL becomes an
     * empty string.
     */
    public static ESewaPayment buildESewaPayment(HashMap hashMap) {
        if (hashMap.get("ebp_no") != null) {
            String productPrice = (String) hashMap.get("product_price");
            String callbackUrl = "";
            if (productPrice == null) {
                productPrice = "";
            }
            String productName = (String) hashMap.get("product_name");
            if (productName == null) {
                productName = "";
            }
            String productId = (String) hashMap.get("product_id");
            if (productId == null) {
                productId = "";
            }
            String givenCallbackUrl = (String) hashMap.get("callback_url");
            if (givenCallbackUrl != null) {
                callbackUrl = givenCallbackUrl;
            }
            HashMap properties = new HashMap();
            Object ebpNo = hashMap.get("ebp_no");
            // ebp_no is read a second time here, and checkNotNull throws if that second read
            // returns null.
            Intrinsics.checkNotNull(ebpNo);
            properties.put("ebpNo", ebpNo);
            return new ESewaPayment(productPrice, productName, productId, callbackUrl, properties);
        }
        String productPrice = (String) hashMap.get("product_price");
        String callbackUrl = "";
        if (productPrice == null) {
            productPrice = "";
        }
        String productName = (String) hashMap.get("product_name");
        if (productName == null) {
            productName = "";
        }
        String productId = (String) hashMap.get("product_id");
        if (productId == null) {
            productId = "";
        }
        String givenCallbackUrl = (String) hashMap.get("callback_url");
        if (givenCallbackUrl != null) {
            callbackUrl = givenCallbackUrl;
        }
        return new ESewaPayment(productPrice, productName, productId, callbackUrl);
    }

    /**
     * The result is a single open segment. For example, (0, 0, 10, 5) gives a path that moves to
     * (0, 0) and draws one line to (10, 5).
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    public static synchronized void initInstance() {
        // Both the synchronized method and this block lock ServiceFactory.class. Concurrent first
        // calls therefore create only one instance, and later calls keep the existing one.
        synchronized (ServiceFactory.class) {
            if (defaultInstance == null) {
                defaultInstance = new ServiceFactory(0);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Mode 5 turns a packet of JPEG bytes into an image packet. Mode 6 returns the input
        // unchanged. Any other mode only casts the input to byte[], throwing ClassCastException
        // for any other type and otherwise returning the same object.
        switch (this.mode) {
            case 5: {
                ImagePacket input = (ImagePacket) obj;
                // The reader holds at most 2 JPEG images, sized from the input.
                ImageReader newInstance = ImageReader.newInstance(input.size.getWidth(), input.size.getHeight(), ImageFormat.JPEG, 2);
                ReaderProxy readerProxy = new ReaderProxy(newInstance);
                SafeReaderProxy safeReader = new SafeReaderProxy(readerProxy);
                ImageHandle image = ImageProcessingUtil.b(safeReader, (byte[]) input.data);
                // The reader is closed before the null check, so it is closed even when no image
                // came back.
                safeReader.close();
                // A null image ends here with a NullPointerException instead of producing a packet
                // with no image.
                Objects.requireNonNull(image);
                // The crop rectangle and size are carried over from the input unchanged.
                return new ImagePacket(image, input.cropRect, input.size);
            }
            case 6:
                break;
            default:
                obj = (byte[]) obj;
                break;
        }
        return obj;
    }

    @Override
    public void recordTimestamp() throws IOException {
        // Initialization succeeds at most once. The outer lock serialises callers, and the state
        // lock guards the flag and the offset. readTimestamp runs while only the outer lock is
        // held. If it throws, initialized stays false and a later call tries again.
        synchronized (ClockState.outerLock) {
            Object stateLock = ClockState.stateLock;
            synchronized (stateLock) {
                if (ClockState.initialized) {
                    return;
                }
            }
            long timestamp = ClockState.readTimestamp();
            synchronized (stateLock) {
                ClockState.offset = timestamp;
                ClockState.initialized = true;
            }
        }
    }

    @Override
    public CodecAdapter startCodecSession(CodecConfig sessionParams) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(sessionParams);
            Trace.beginSection("configureCodec");
            mediaCodec.configure(sessionParams.mediaFormat, sessionParams.surface, sessionParams.crypto, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            return new SynchronousCodecAdapter(mediaCodec);
        } catch (IOException | RuntimeException e) {
            // mediaCodec is still null when createCodec itself threw, and in that case there is
            // nothing to release.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    @Override
    public CharSequence getSummary(Preference preference) {
        // Only an EditTextPreference is handled; any other Preference fails this cast.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        // The stored text is the summary; with none set, the "not set" string is shown.
        return TextUtils.isEmpty(editTextPreference.getText()) ? editTextPreference.X.getString(R.string.delta_not_set) : editTextPreference.getText();
    }

    @Override
    public SelectionResult compareVersions(Context context, String moduleId, ModuleVersions versions) {
        int selection = -1;
        // Mode 21 prefers the local version. A nonzero local version gives selection -1 without
        // asking for the remote version. Otherwise the remote version is fetched with true, and a
        // nonzero result gives 1. When both are zero, selection keeps whatever the SelectionResult
        // constructor set.
        switch (this.mode) {
            case 21: {
                SelectionResult result = new SelectionResult(1);
                if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
                    result.selection = -1;
                } else if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)) != 0) {
                    result.selection = 1;
                }
                return result;
            }
            default: {
                SelectionResult result = new SelectionResult(1);
                // The remote version is fetched with false when a local version exists and with
                // true when it does not.
                int localVersion = result.localVersion = versions.getLocalVersion(context, moduleId);
                int threshold = 0;
                int remoteVersion;
                if (localVersion != 0) {
                    remoteVersion = versions.getRemoteVersion(context, moduleId, false);
                } else {
                    remoteVersion = versions.getRemoteVersion(context, moduleId, true);
                }
                result.remoteVersion = remoteVersion;
                if (localVersion == 0) {
                    // When neither a local nor a remote version exists, the selection is 0.
                    if (remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                } else {
                    threshold = localVersion;
                }
                // The threshold is the local version, or 0 when there is none, and ties go to the
                // remote version. For example, local 3 and remote 5 give 1, local 5 and remote 3
                // give -1, local 4 and remote 4 give 1, and local 0 with remote 2 gives 1.
                if (remoteVersion >= threshold) {
                    selection = 1;
                }
                result.selection = selection;
                return result;
            }
        }
    }

    @Override
    public Object get() {
        // Each call builds a new object. Mode 19 gives an ExecutorHolder over a fresh
        // single-thread executor, and any other mode gives a DefaultStore(0).
        switch (this.mode) {
            case 19:
                return new ExecutorHolder(2, Executors.newSingleThreadExecutor());
            default:
                return new DefaultStore(0);
        }
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return keyListener;
    }

    /**
     * Throws NameNotFoundException when no package with that name is installed.
     */
    public Signature[] getSigningSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return inputConnection;
    }

    public void setEnabledFlag(boolean enabled) {
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onInstallResult(int resultCode, Object obj) {
        String str;
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) obj);
        } else {
            Log.d("ProfileInstaller", str);
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public Object createCollection() {
        // Mode 0 gives a ConcurrentHashMap, and any other mode gives a LinkedHashSet, which keeps
        // insertion order.
        switch (this.mode) {
            case 0:
                return new ConcurrentHashMap<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    /**
     * Any int is accepted without a check; a value that matches no case simply takes the default
     * branches.
     */
    public ServiceFactory(int mode) {
        this.mode = mode;
    }

    /**
     * The argument is ignored, so every instance built this way has mode 13, which matches no
     * case.
     */
    public ServiceFactory(Object obj) {
        this(13);
    }

    @Override
    public Object getValue() {
        // Each branch first calls get() on a holder and then reads one flag, which it casts to
        // Boolean. Modes 26 and 27 share the first holder, mode 28 uses another, and every other
        // mode uses the last one. A result that is not a Boolean throws ClassCastException.
        switch (this.mode) {
            case 26: {
                com.google.android.gms.internal.measurement.U4_2.Y.get();
                return (Boolean) com.google.android.gms.internal.measurement.W4_2.d.a();
            }
            case 27: {
                com.google.android.gms.internal.measurement.U4_2.Y.get();
                return (Boolean) com.google.android.gms.internal.measurement.W4_2.k.a();
            }
            case 28: {
                com.google.android.gms.internal.measurement.a5_2.Y.get();
                return (Boolean) com.google.android.gms.internal.measurement.c5_2.b.a();
            }
            default: {
                com.google.android.gms.internal.measurement.k4_2.Y.get();
                return (Boolean) com.google.android.gms.internal.measurement.m4_2.a.a();
            }
        }
    }
}
