/*
 * Handles several unrelated callback roles in one class, chosen by the integer kind. The value
 * field holds the per-role object, and the flag is reused per role. One role relays menu open and
 * close events to a ToolbarMenuBar's window callback. Another collects keys into a
 * SparseBooleanArray and freezes them once into a FlagSet. Another builds track extractors by MIME
 * type. Another counts key-event responses on a PendingCallback, another acts as a wait/signal
 * latch with a five-second timeout for a CodecRunner, and another answers a pending maps renderer
 * request. Each constructor must supply the value type that its role's methods cast to.
 */
package app.runner;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import parcel.DefaultParserFactory;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;

import menu.ActionMenuView;

import io.flutter.plugins.googlemaps.Messages;
import io.flutter.plugins.googlemaps.MessagesPigeonCodec;

import java.util.Objects;

import app.plugins.CallbackAdapter;
import plugins.ParserFactory;
import plugins.SubtitleExtractor;
import plugins.TranscodingExtractor;
import platform.KeyDispatcher;
import platform.PendingCallback;

import com.google.common.base.Preconditions;
import chunk.BundledExtractor;
import chunk.ExtractorFactory;
import clock.ClockSource;
import encoder.CodecRunner;
import extractor.Extractor;
import extractor.TrackOutput;
import format.FlagSet;
import format.MimeTypes;
import format.TrackFormat;
import jpeg.JpegExtractor;
import maps.RendererKind;
import mapsinit.RendererCallback;
import app.menu.MenuCallback;
import menu.PanelMenu;
import menu.PopupHelper;
import mkv.MatroskaExtractor;
import mp4.FragmentedExtractor;
import png.PngExtractor;
import tasks.OverflowPresenter;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

public final class MultiHandler implements MenuCallback, ExtractorFactory, RendererCallback {
    public int kind;
    public Object value; // state whose type depends on kind
    /**
     * Meaning depends on the role: frozen for addKey/freeze, completed for signal/awaitResult, a
     * reentry guard in onMenuClosed, already-answered in onKeyEventHandled, renderer-initialized
     * in initRenderer, and in createRenderer the switch between the subtitle/transcoding path and
     * the plain path.
     */
    public boolean flag;
    /**
     * Static, so shared by every instance; initRenderer answers it at most once and then clears it
     * so a later initialization sends no second reply.
     */
    public static Messages.Result rendererCallback;

    /**
     * Kind 4 gets the default clock, kind 5 a DefaultParserFactory for createRenderer, and every
     * other kind an empty SparseBooleanArray for addKey/freeze.
     */
    public MultiHandler(int kind) {
        this.kind = kind;
        switch(kind) {
            case 4:
                value = ClockSource.DEFAULT;
                break;
            case 5:
                value = new DefaultParserFactory(0);
                break;
            default:
                value = new SparseBooleanArray();
                break;
        }
    }
    /**
     * The int argument is ignored; value stays null and flag false.
     */
    public MultiHandler(int kind, int i) { this.kind = kind; }
    public MultiHandler(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public MultiHandler(int kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Kind 1: the failure side of a CodecRunner, which setException reports through the runner's
     * completion handler.
     */
    public MultiHandler(CodecRunner parent) {
        this.kind = 1;
        this.value = parent;
    }

    /**
     * Kind 11: registers this handler for renderer requests on the Pigeon channel; flag starts
     * false and turns true when initRenderer runs.
     */
    public MultiHandler(Context context, BinaryMessenger binaryMessenger) {
        this.kind = 11;
        this.flag = false;
        this.value = context;
        // Handles renderer initialization requests coming over the message channel.
        new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.google_maps_flutter_android.MapsInitializerApi.initializeWithPreferredRenderer", MessagesPigeonCodec.INSTANCE)
                .setMessageHandler(new CallbackAdapter(25, this));
    }

    /**
     * Kind 9: one pending key-event response for the given PendingCallback; flag false means no
     * answer has been given yet.
     */
    public MultiHandler(PendingCallback parent) {
        this.kind = 9;
        this.value = parent;
        this.flag = false;
    }

    /**
     * The extra int is ignored.
     */
    public MultiHandler(PendingCallback parent, int i) {
        this(parent);
    }


    // onMenuOpened() Callback
    @Override
    public final boolean onMenuOpened(PanelMenu menu) {
        ((ToolbarMenuBar)value).windowCallback.onMenuOpened(108, menu);
        // Returns true without consulting the window callback's own result.
        return true;
    }

    /**
     * Throws IllegalStateException once freeze has run; adding a key that is already present just
     * leaves it true.
     */
    public final void addKey(int i) {
        Preconditions.checkState(!flag);
        ((SparseBooleanArray)value).append(i, true);
    }

    /**
     * One-shot: a second freeze, or any later addKey, throws IllegalStateException.
     */
    public final FlagSet freeze() {
        Preconditions.checkState(!flag);
        flag = true;
        return new FlagSet((SparseBooleanArray)value);
    }

    // onPanelClosed() Callback
    @Override
    public final void onMenuClosed(PanelMenu menu, boolean allMenusAreClosing) {
        // A close that arrives while one is already being handled, such as one triggered from
        // inside onPanelClosed, returns here without repeating the work.
        if (flag) return;
        flag = true;
        // The overflow is hidden and any popup still showing is dismissed before the window
        // callback hears that the panel closed.
        ActionMenuView menuView = ((ToolbarMenuBar)value).decorToolbar.toolbar.h0;
        if (menuView != null) {
            OverflowPresenter presenter = menuView.A0;
            if (presenter != null) {
                presenter.hideOverflow();
                PopupHelper popupHelper = presenter.popupHelper;
                if (popupHelper != null && popupHelper.isShowing()) {
                    popupHelper.popup.dismiss();
                }
            }
        }
        ((ToolbarMenuBar)value).windowCallback.onPanelClosed(108, menu);
        // Cleared so the next, separate close is handled again.
        flag = false;
    }

    /**
     * Holds the monitor that signal and awaitResult use, so the latch can be re-armed between
     * uses.
     */
    public final synchronized void reset() {
        flag = false;
    }

    /**
     * Returns null for a text track when flag is false. Otherwise it builds a subtitle, Matroska,
     * JPEG, PNG or fragmented-MP4 extractor, and value must be a ParserFactory.
     */
    public final BundledExtractor createRenderer(int trackType, TrackFormat format, boolean withEmsgTrack, ArrayList closedCaptionFormats, TrackOutput trackOutput) {
        Extractor extractor;
        String mimeType = format.sampleMimeType;
        if (MimeTypes.isText(mimeType)) {
            if (!flag) {
                return null;
            }
            extractor = new SubtitleExtractor(((DefaultParserFactory)(ParserFactory)value).create(format), format);
        } else {
            // Prefix matching covers WebM and Matroska for video, audio and application types. A
            // null MIME type skips these checks, matches neither image type, and ends in the MP4
            // branch.
            if (mimeType != null && (mimeType.startsWith("video/webm") || mimeType.startsWith("audio/webm") || mimeType.startsWith("application/webm") || mimeType.startsWith("video/x-matroska") || mimeType.startsWith("audio/x-matroska") || mimeType.startsWith("application/x-matroska"))) {
                // Flag false gives 3 and flag true gives 1.
                int matroskaFlags = !flag ? 3 : 1;
                extractor = new MatroskaExtractor(matroskaFlags, (ParserFactory)value);
            } else if (Objects.equals(mimeType, "image/jpeg")) {
                extractor = new JpegExtractor(1);
            } else if (Objects.equals(mimeType, "image/png")) {
                extractor = new PngExtractor(1);
            } else {
                // Bit 4 asks for an emsg track and bit 32 is added when flag is false; for
                // example, emsg with flag false gives 4 | 32 = 36.
                int mp4Flags;
                if (withEmsgTrack) {
                    mp4Flags = 4;
                } else {
                    mp4Flags = 0;
                }
                if (!flag) {
                    mp4Flags |= 32;
                }
                extractor = new FragmentedExtractor((ParserFactory)value, mp4Flags, null, null, closedCaptionFormats, trackOutput);
            }
        }
        // With flag set, only the single-image JPEG and PNG extractors get wrapped; subtitle,
        // Matroska and fragmented extractors pass through unchanged.
        if (flag && !MimeTypes.isText(mimeType) && !(extractor.getUnderlying() instanceof FragmentedExtractor) && !(extractor.getUnderlying() instanceof MatroskaExtractor)) {
            extractor = new TranscodingExtractor(extractor, (ParserFactory)value);
        }
        return new BundledExtractor(extractor, trackType, format);
    }

    /**
     * Each responder may answer once. The parent keeps a countdown of outstanding answers and an
     * OR of handled results, and it resends the original event only if nobody handled it. Example:
     * with count 2 and two replies of false, count reaches 0 with done false and the event is
     * redispatched; any true reply suppresses that.
     */
    public final void onKeyEventHandled(boolean handled) {
        if (flag) {
            throw new IllegalStateException("The onKeyEventHandledCallback should be called exactly once.");
        } else {
            flag = true;

            final PendingCallback parent = (PendingCallback)value;
            parent.count = parent.count - 1;
            parent.done = handled | parent.done;

            // The last response has been received
            if (parent.count == 0 && !parent.done) {
                ((KeyDispatcher)parent.owner).redispatch((KeyEvent)parent.data);
            }
        }
    }

    /**
     * Only the first call returns true and wakes threads blocked in awaitResult; later calls do
     * nothing until reset.
     */
    public final synchronized boolean signal() {
        if (flag) return false;
        flag = true;
        notifyAll();
        return true;
    }

    /**
     * Fires at most once per handler. It completes the runner's completion latch with the
     * exception under that latch's monitor, which is the same lock awaitResult holds. If the latch
     * is already complete, the exception is dropped.
     */
    public final void setException(Exception exception) {
        if (flag) return;
        flag = true;
        CodecRunner runner = (CodecRunner)value;
        MultiHandler completion = runner.completion;
        synchronized (completion) {
            if (!completion.flag) {
                completion.flag = true;
                completion.value = exception;
                completion.notifyAll();
            }
        }
    }

    /**
     * Waits on this handler's monitor for at most 5000 ms in total.
     */
    public final synchronized void awaitResult() {
        long currentTimeMillis = System.currentTimeMillis();
        long remaining = 5000L;
        boolean done;
        while (true) {
            done = flag;
            if (done || remaining <= 0L) {
                break;
            }
            try {
                wait(remaining);
            } catch (InterruptedException e) {
            }
            // The deadline is recomputed from the elapsed time, so spurious wakeups and swallowed
            // interrupts never extend it; for example, waking at 1200 ms leaves 3800 ms.
            remaining = 5000L - (System.currentTimeMillis() - currentTimeMillis);
        }
        // On timeout the handler is marked done with a TimeoutException stored, so later calls
        // throw at once instead of waiting again.
        if (!done) {
            flag = true;
            value = new TimeoutException("timed out waiting for result");
        }
        // A null value means success and the method returns normally; any stored exception is
        // rethrown unchecked.
        Exception result = (Exception) value;
        if (result != null) {
            throw sneakyThrow(result);
        }
    }

    public final void initRenderer(RendererKind renderer) {
        // Set even when no request is pending, recording that initialization happened.
        flag = true;
        if (MultiHandler.rendererCallback != null) {
            switch (renderer) {
                case LATEST:
                    MultiHandler.rendererCallback.success(Messages.PlatformRendererType.LATEST);
                    break;
                case LEGACY:
                    MultiHandler.rendererCallback.success(Messages.PlatformRendererType.LEGACY);
                    break;
                default:
                    // Any renderer kind other than LATEST or LEGACY is reported to the caller as
                    // an error carrying the kind's name.
                    MultiHandler.rendererCallback.error(new Messages.FlutterError("Unknown renderer type", "Initialized with unknown renderer type", renderer.name()));
                    break;
            }
            MultiHandler.rendererCallback = null;
        }
    }

    // The maps initializer's callback: answers the parked renderer request.
    @Override
    public final void onMapsSdkInitialized(RendererKind renderer) {
        initRenderer(renderer);
    }

    @Override
    public final String toString() {
        switch(kind) {
            case 7:
                // Kind 7 renders as the value in braces followed by the flag; for example, "abc"
                // with true gives "{abc}true". The capacity adds 7 for the two braces plus up to
                // five characters of "false", and a null value prints as "null".
                String str = (String)value;
                boolean z = flag;
                int length = String.valueOf(str).length();
                StringBuilder sb = new StringBuilder(length + 7);
                sb.append("{");
                sb.append(str);
                sb.append("}");
                sb.append(z);
                return sb.toString();
        }
        return super.toString();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is erased at runtime, the throwable is thrown unchanged, including
        // checked exceptions. The method never returns; its RuntimeException type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
