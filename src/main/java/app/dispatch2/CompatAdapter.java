/*
 * Adapts one untyped target object to many unrelated callback and provider interfaces, with an
 * integer kind recording which role an instance plays. Each constructor sets the kind and stores
 * or builds the target. Each interface method casts target to the type it needs and forwards to
 * it, so only the methods that match how the instance was built can be called, and others fail
 * with ClassCastException. Methods that serve more than one role branch on kind. The only shared
 * state is the two mutable public fields.
 */
package app.dispatch2;

import androidx.media3.common.C;

import app.activity.PairAction;
import app.activity.SingleAction;

import app.api.ValueSink;

import app.boundary.BoundaryCasts;

import app.camera.RequestCallback;
import app.camera.TargetDelegate;

import app.checks.Requirements;

import app.client.FailureListener;
import app.client.ServiceClient;
import app.client.StatusCallback;

import app.clock.ClockCallback;
import app.clock.ClockState;

import app.compat.CompatDelegate;

import app.connection.ConnectionStatus;

import app.core.ServiceInterface;
import app.core.Services;

import app.data.parcel.Logger;

import app.events.EventListener;

import app.fonts.FontEntry;
import app.fonts.StyleReader;

import app.futures.ResultCallback;

import app.holder.ResourceHolder;

import app.insets.InsetsBuilder;
import app.insets.InsetsBuilderApi29;
import app.insets.InsetsBuilderApi30;

import app.manifest.ElementParser;
import app.manifest.Manifest;

import app.media.ExceptionFactory;

import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.menu.SubMenuModel;

import app.options.OptionFilter;

import app.pool.SlotPool;

import app.processing.DefaultDispatcher;
import app.processing.Dispatcher;
import app.processing.OutputHandle;

import app.profile.InstallListener;

import app.provider.ProviderClient;

import app.session.Session;

import app.source.StreamSource;

import app.stream.SourceInputStream;

import app.target.TargetOptions;

import app.tasks.PopupPresenter;

import app.text.TextViewHelper;

import app.upstream.ListenerEntry;
import app.upstream.StreamParser;

import app.web.RequestInterceptor;

import app.webkit.ProviderFactory;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.D_2;
import androidx.camera.core.impl.O_2;
import androidx.camera.core.impl.U_2;
import androidx.camera.core.impl.W_2;
import androidx.camera.core.impl.X_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.d_2;
import androidx.camera.core.impl.o0_2;
import androidx.camera.core.impl.p_2;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.measurement.H2_2;
import com.google.android.gms.internal.measurement.J2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.n3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y2_2;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class CompatAdapter implements MenuCallback, ResultCallback, o0_2, p_2, InstallListener, StyleReader,
        ClockCallback, StreamParser, ProviderClient, ServiceWorkerClientBoundaryInterface, ProviderFactory,
        StatusCallback, ValueSink {
    /**
     * Selects the role for methods that branch on it. In the two-int constructor it is taken from
     * the count argument, not from kindCode.
     */
    public int kind;
    /**
     * Runtime type depends on the constructor used, for example a CopyOnWriteArrayList for code 22
     * or a ContentProviderClient (possibly null) for the Context/Uri constructor.
     */
    public Object target;

    /**
     * Stores both values as given, with no validation of kindCode against value.
     */
    public CompatAdapter(int kindCode, Object value) {
        kind = kindCode;
        target = value;
    }

    /**
     * Count 20 yields SlotPool(kindCode + 1, kindCode), so kindCode 4 gives SlotPool(5, 4). Any
     * other count yields an AtomicInteger starting at kindCode, and kind is set to count in both
     * cases.
     */
    public CompatAdapter(int kindCode, int count) {
        kind = count;
        if (count != 20) {
            target = new AtomicInteger(kindCode);
        } else {
            target = new SlotPool(kindCode + 1, kindCode);
        }
    }

    /**
     * Code 15 builds an insets builder chosen by SDK level. Codes 21 and 22 give an
     * XmlPullParserFactory and a CopyOnWriteArrayList. Codes 9, 10 and 11 go through the switch,
     * and any other code falls to the service lookup.
     */
    public CompatAdapter(int code) throws XmlPullParserException {
        kind = code;
        if (code != 15) {
            if (code != 29) {
                if (code != 21) {
                    if (code != 22) {
                        switch (code) {
                            case 9:
                                target = new LinkedHashSet();
                                return;
                            case 10:
                                applyTargetConfig(U_2.b());
                                return;
                            case 11:
                                Object lock = new Object();
                                target = new d_2(lock);
                                return;
                            default:
                                // Reached for every code not handled above. The looked-up
                                // ServiceInterface becomes the target.
                                target = (ServiceInterface) Services.instance.lookup(ServiceInterface.class);
                                return;
                        }
                    }
                    target = new CopyOnWriteArrayList();
                    return;
                }
                // A factory failure is rethrown unchecked, so the declared XmlPullParserException
                // never leaves this path.
                try {
                    target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            }
            // Code 29 returns here without assigning target, which stays null.
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // For example, SDK 29 gets InsetsBuilderApi29 and SDK 28 the base InsetsBuilder.
        target = sdkInt >= 30 ? new InsetsBuilderApi30() : sdkInt >= 29 ? new InsetsBuilderApi29() : new InsetsBuilder();
    }

    /**
     * Reads the flag field straight from the entry. Any item that is not a FontEntry throws
     * ClassCastException.
     */
    @Override
    public final boolean isChecked(Object item) {
        return ((FontEntry) item).checked;
    }

    /**
     * Valid only when target is a U_2, as after the code-10 or U_2 constructors.
     */
    @Override
    public final U_2 C() {
        return (U_2) target;
    }

    @Override
    public final C_2 X(c_2 option) {
        return android.support.v4.media.session.a_2.f(this, option);
    }

    @Override
    public final Object Y(c_2 option, Object value) {
        return android.support.v4.media.session.a_2.n(this, option, value);
    }

    @Override
    public final Object r(c_2 option, C_2 value) {
        return android.support.v4.media.session.a_2.o(this, option, value);
    }

    @Override
    public final boolean l(c_2 option) {
        return android.support.v4.media.session.a_2.a(this, option);
    }

    @Override
    public final Object E(c_2 option) {
        return android.support.v4.media.session.a_2.m(this, option);
    }

    @Override
    public final Set G() {
        return android.support.v4.media.session.a_2.l(this);
    }

    /**
     * Builds a fresh X_2 on each call from W_2.a applied to target, rather than returning target
     * itself.
     */
    @Override
    public final X_2 U() {
        return new X_2(W_2.a((U_2) target));
    }

    @Override
    public final Set P(c_2 option) {
        return android.support.v4.media.session.a_2.g(this, option);
    }

    @Override
    public final void rejectAccess(Object item) {
        android.support.v4.media.session.a_2.F(item);
        throw null;
    }

    /**
     * Kind 4 stores the session unchanged.
     */
    public CompatAdapter(Session callback) {
        kind = 4;
        target = callback;
    }

    /**
     * Reads the offset under the clock lock so the initialized flag and offset are seen together;
     * before initialization it stores C.TIME_UNSET as an unset marker.
     */
    public final void applyVsyncTime() {
        StreamSource receiver = (StreamSource) target;
        long time;
        synchronized (ClockState.lock) {
            time = ClockState.initialized ? ClockState.offset : C.TIME_UNSET;
        }
        // The lock is released before the receiver is touched, so refresh(true) runs outside
        // ClockState.lock.
        receiver.timeOffset = time;
        receiver.refresh(true);
    }

    /**
     * Same configuration path as the code-10 int constructor, but uses the caller's config instead
     * of U_2.b().
     */
    public CompatAdapter(U_2 config) {
        kind = 10;
        applyTargetConfig(config);
    }

    // Pins the target class and generates a target name when the config has none.
    private void applyTargetConfig(U_2 config) {
        target = config;
        c_2 classOption = TargetOptions.CLASS_OPTION;
        Object first = null;
        Object second = null;
        // An IllegalArgumentException from E is treated as the option being absent, leaving second
        // null.
        try {
            second = config.E(classOption);
        } catch (IllegalArgumentException e) {
        }
        Class targetClass = (Class) second;
        // An absent class option is accepted and then filled in below. Any class other than
        // TargetDelegate aborts before the config is changed.
        if (targetClass != null && !targetClass.equals(TargetDelegate.class)) {
            throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass);
        }
        ((U_2) target).e(TargetOptions.CLASS_OPTION, TargetDelegate.class);
        W_2 bundle = (U_2) target;
        c_2 nameOption = TargetOptions.NAME_OPTION;
        bundle.getClass();
        try {
            first = bundle.E(nameOption);
        } catch (IllegalArgumentException e) {
        }
        // An existing name is kept. Otherwise the name is TargetDelegate's canonical name, a dash
        // and a random UUID, so two adapters built from unnamed configs get different names.
        if (first == null) {
            String targetName = TargetDelegate.class.getCanonicalName() + "-" + UUID.randomUUID();
            ((U_2) target).e(TargetOptions.NAME_OPTION, targetName);
        }
        // config and target are the same object here, so this write lands in the stored
        // configuration.
        config.e(O_2.t, 2);
    }

    @Override
    public final void handleStatus(ConnectionStatus status) {
        // Status code 0 requests the service with the handler's own scopes. Any other code goes to
        // the failure listener, and it is dropped if none is set.
        if (status.statusCode == 0) {
            ServiceClient handler = (ServiceClient) target;
            handler.requestService(null, handler.getScopes());
            return;
        }
        FailureListener listener = ((ServiceClient) target).failureListener;
        if (listener != null) {
            listener.onConnectionFailed(status);
        }
    }

    /**
     * Forwards to y(), which returns the static W_2.Z rather than target.
     */
    @Override
    public final void J(OptionFilter callback) {
        ((W_2) y()).J(callback);
    }

    @Override
    public final void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Kind 18. The null check runs before the helper is built, so a null view never reaches
     * TextViewHelper.
     */
    public CompatAdapter(TextView view) {
        kind = 18;
        Requirements.requireNotNull(view, "textView cannot be null");
        target = new TextViewHelper(view);
    }

    @Override
    public final D_2 y() {
        return W_2.Z;
    }

    /**
     * Kind 1 reports feature id 108 to the window callback and returns true even when there is no
     * callback. Other kinds return false for the presenter's own menu; otherwise they return the
     * parent callback's answer, or false with no parent.
     */
    @Override
    public final boolean onSubMenuSelected(MenuModel menu) {
        switch (kind) {
            case 1:
                Window.Callback callback = ((CompatDelegate) target).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
            default:
                MenuModel current = ((PopupPresenter) target).menu;
                boolean handled = false;
                if (menu != current) {
                    ((SubMenuModel) menu).item.getClass();
                    MenuCallback parent = ((PopupPresenter) target).callback;
                    if (parent != null) {
                        handled = parent.onSubMenuSelected(menu);
                    }
                }
                return handled;
        }
    }

    /**
     * Turns the result code into a label for logging, then hands the raw code to the receiver
     * whatever it is. Codes with no label, such as 0 or 9, log an empty string.
     */
    @Override
    public final void onInstallResult(int resultCode, Object data) {
        String message;
        switch (resultCode) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 log at error level with data as the throwable, so data must then be a
        // Throwable or null.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    /**
     * Kind 6 ignores the input. Other kinds either run the callback on the dispatcher or close it
     * when the dispatcher is already released.
     */
    @Override
    public final void onSourceReady(Object input) {
        switch (kind) {
            case 6:
                Void v = (Void) input;
                break;
            default:
                RequestCallback callback = (RequestCallback) input;
                callback.getClass();
                // Target is a ResourceHolder whose own target holds the DefaultDispatcher.
                DefaultDispatcher dispatcher = (DefaultDispatcher) (Dispatcher) ((ResourceHolder) target).target;
                if (dispatcher.released.get()) {
                    ((OutputHandle) callback).close();
                } else {
                    // Both actions wrap the same callback and are passed to the dispatcher
                    // together.
                    dispatcher.execute(new PairAction(dispatcher, callback, 20), new SingleAction(14, callback));
                }
                break;
        }
    }

    /**
     * Kind 14. acquireUnstableContentProviderClient returns null when no provider matches, which
     * queryProvider and close both check for.
     */
    public CompatAdapter(Context context, Uri uri) {
        kind = 14;
        target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Matches by identity, so every entry holding this exact listener is marked released and
     * removed. The copy-on-write list iterates a snapshot, so removing inside the loop does not
     * disturb iteration.
     */
    public final void removeListener(EventListener listener) {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) target) {
            if (entry.listener == listener) {
                entry.released = true;
                ((CopyOnWriteArrayList) target).remove(entry);
            }
        }
    }

    /**
     * Kind 1 lets the delegate close the menu. Other kinds close the whole root menu for a
     * submenu, then pass the original menu and flag to the parent callback if there is one.
     */
    @Override
    public final void onMenuStateChanged(MenuModel menu, boolean visible) {
        switch (kind) {
            case 1:
                ((CompatDelegate) target).closeMenu(menu);
                break;
            default:
                if (menu instanceof SubMenuModel) {
                    menu.getRootMenu().close(false);
                }
                MenuCallback parent = ((PopupPresenter) target).callback;
                if (parent != null) {
                    parent.onMenuStateChanged(menu, visible);
                }
                break;
        }
    }

    /**
     * Returns null both when no client was acquired and when the remote call fails. The selection
     * string is fixed and only the arguments vary.
     */
    @Override
    public final Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        Object provider;
        Object providerCopy = provider = target;
        if ((ContentProviderClient) provider == null) {
            return null;
        }
        try {
            return ((ContentProviderClient) providerCopy).query(uri, projection, "query = ?", selectionArgs, null,
                    null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    /**
     * Writes the float's raw IEEE 754 bits, so 1.0f is sent as the int 0x3F800000.
     */
    public final void writeFloat(float value, int fieldNumber) {
        J2_2 output = (J2_2) target;
        output.getClass();
        output.d(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * Releases the client only if one was acquired. Queries after this point use a released
     * client.
     */
    @Override
    public final void close() {
        Object provider;
        Object providerCopy = provider = target;
        if ((ContentProviderClient) provider != null) {
            ((ContentProviderClient) providerCopy).release();
        }
    }

    /**
     * Each factory result is passed through BoundaryCasts.cast so callers receive the typed
     * boundary interface.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView view) {
        return (WebViewProviderBoundaryInterface) BoundaryCasts.cast(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).createWebView(view));
    }

    /**
     * Forwards the provider factory's feature list, unlike getSupportedFeatures, which answers
     * with a fixed list.
     */
    @Override
    public final String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    /**
     * Writes only a tag with protobuf wire type 4 (end group). It must pair with a startGroup on
     * the same field number.
     */
    public final void endGroup(int fieldNumber) {
        ((J2_2) target).v(fieldNumber, 4);
    }

    /**
     * Sends the double's raw 64-bit pattern, so NaN payloads and negative zero survive unchanged.
     */
    public final void writeDouble(int fieldNumber, double value) {
        J2_2 output = (J2_2) target;
        output.getClass();
        output.f(Double.doubleToRawLongBits(value), fieldNumber);
    }

    /**
     * Kind 6 logs an error and passes target to a_2.B. Other kinds only log a warning.
     */
    @Override
    public final void onFailure(Throwable e) {
        switch (kind) {
            case 6:
                Logger.error("ProcessingCaptureSession", "open session failed ", e);
                android.support.v4.media.session.a_2.B(target);
                throw null;
            default:
                Logger.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", e);
                break;
        }
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((J2_2) target).p(fieldNumber, value);
    }

    @Override
    public final int getCode(Object item) {
        return ((FontEntry) item).code;
    }

    /**
     * Writes a length-delimited tag (wire type 2) followed by the bytes value.
     */
    public final void writeBytes(int fieldNumber, H2_2 value) {
        J2_2 output = (J2_2) target;
        output.v(fieldNumber, 2);
        output.g(value);
    }

    @Override
    public final ProxyControllerBoundaryInterface getProxyController() {
        return (ProxyControllerBoundaryInterface) BoundaryCasts.cast(ProxyControllerBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getProxyController());
    }

    @Override
    public final ServiceWorkerControllerBoundaryInterface getServiceWorkerController() {
        return (ServiceWorkerControllerBoundaryInterface) BoundaryCasts.cast(
                ServiceWorkerControllerBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getServiceWorkerController());
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryCasts.cast(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    /**
     * Returns one fixed feature name regardless of target.
     */
    @Override
    public final String[] getSupportedFeatures() {
        return new String[] { "SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST" };
    }

    @Override
    public final TracingControllerBoundaryInterface getTracingController() {
        return (TracingControllerBoundaryInterface) BoundaryCasts.cast(TracingControllerBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getTracingController());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryCasts.cast(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getWebkitToCompatConverter());
    }

    /**
     * The body is written between a start-group tag and an end-group tag on the same field number.
     * schema.g writes through output.d, which the J2_2 constructor points back at this adapter.
     */
    public final void writeGroup(int fieldNumber, x3_2 schema, Object value) {
        J2_2 output = (J2_2) target;
        n3_2 message = (n3_2) value;
        output.v(fieldNumber, 3);
        schema.g(message, output.d);
        output.v(fieldNumber, 4);
    }

    /**
     * A varint tag is followed by the single byte 1 or 0.
     */
    public final void writeBool(int fieldNumber, boolean value) {
        J2_2 output = (J2_2) target;
        output.v(fieldNumber, 0);
        output.b((byte) (value ? 1 : 0));
    }

    public final void writeInt64(long value, int fieldNumber) {
        ((J2_2) target).f(value, fieldNumber);
    }

    public final void startGroup(int fieldNumber) {
        ((J2_2) target).v(fieldNumber, 3);
    }

    public final void writeInt32Field(int fieldNumber, int value) {
        ((J2_2) target).d(fieldNumber, value);
    }

    /**
     * The message size from a(schema) is written before the body, so a reader can skip the field
     * without parsing it.
     */
    public final void writeMessageField(int fieldNumber, x3_2 schema, Object value) {
        J2_2 output = (J2_2) target;
        n3_2 message = (n3_2) value;
        output.v(fieldNumber, 2);
        output.u(((y2_2) message).a(schema));
        schema.g(message, output.d);
    }

    /**
     * Creates a new parser per call. A null encoding lets the parser detect it, XML syntax errors
     * become the factory's malformed exception, and IOException propagates.
     */
    @Override
    public final Object parseXml(Uri uri, SourceInputStream input) throws IOException {
        try {
            XmlPullParser parser = ((XmlPullParserFactory) target).newPullParser();
            parser.setInput(input, null);
            return (Manifest) new ElementParser(uri.toString()).parse(parser);
        } catch (XmlPullParserException e) {
            throw ExceptionFactory.malformed(null, e);
        }
    }

    public final void writeUInt64(long value, int fieldNumber) {
        ((J2_2) target).r(value, fieldNumber);
    }

    public final void writeUInt32Field(int fieldNumber, int value) {
        ((J2_2) target).p(fieldNumber, value);
    }

    public final void writeSInt64(long value, int fieldNumber) {
        ((J2_2) target).f(value, fieldNumber);
    }

    public final void writeSInt32Field(int fieldNumber, int value) {
        ((J2_2) target).d(fieldNumber, value);
    }

    // Zigzag encoding keeps small negative values short on the wire.
    public final void writeZigzag64(long value, int fieldNumber) {
        ((J2_2) target).r(value >> 63 ^ value << 1, fieldNumber);
    }

    /**
     * Maps signed values to unsigned ones, so -1 becomes 1, 1 becomes 2 and -2 becomes 3.
     */
    public final void writeZigzag32(int fieldNumber, int value) {
        ((J2_2) target).y(fieldNumber, value >> 31 ^ value << 1);
    }

    /**
     * Forwards directly to the interceptor, and a null response comes back unchanged.
     */
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebResourceRequest request) {
        return ((RequestInterceptor) target).shouldInterceptRequest(request);
    }

    public final void writeFixed64Field(long value, int fieldNumber) {
        ((J2_2) target).r(value, fieldNumber);
    }

    public final void writeSFixed32Field(int fieldNumber, int value) {
        ((J2_2) target).y(fieldNumber, value);
    }

    /**
     * Kind 28. After a null output is rejected, output.d points back at this adapter, which is how
     * nested message writes reach the write methods here.
     */
    public CompatAdapter(J2_2 output) {
        kind = 28;
        Charset charset = T2_2.a;
        if (output == null) {
            throw new NullPointerException("output");
        }
        target = output;
        output.d = this;
    }
}
