/*
 * Runs one deferred action, chosen by kind, on a receiver and up to three arguments taken from the
 * final fields. Each branch casts the fields to the types that its kind expects, so a mismatched
 * pairing fails at the cast only when the runnable is run. Kinds 0 to 16 cover these actions:
 * releasing a camera session, relaying camera2 capture callbacks, running a processing step that
 * settles a completer, a playback event, scheduling a transport event, an event-sink error,
 * Firebase app initialisation, and forwarding web view client events to Dart. Any other kind falls
 * through the switch and rasterises PDF pages.
 */
package app.transport.db;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MessageCodec;
import app.data.parcel.ReplyFactory;

import app.data.parcel.StdlibHelpersKt;

import app.media.ExecutorSource;

import app.channel.ChannelReplyHandler;
import app.channel.CompatWebViewClient;
import app.channel.ErrorEnvelope;
import app.channel.PlatformWebViewClient;
import app.channel.ProxyRegistrar;
import app.channel.ReplyCallback;
import app.channel.ResultCallback;
import app.channel.WebViewClientApi;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import apps.AppInstance;
import apps.AppOptions;
import awaiting.TaskAwaiter;
import backends.TransportBackend;
import callbacks.CaptureCallbackRelay;
import camera.CaptureInput;
import completion.Lock;
import delivery.EventBackend;
import firebase.CoreHandler;
import firebase.InitResult;
import firebase.OptionsMessage;
import futures.PendingFuture;
import futureutil.CombinedFuture;
import futureutil.FutureOps;
import guarding.CriticalSectionGuard;
import hooks.ScheduleCallback;
import outcome.Failure;
import outcome.Outcome;
import persistence.EventStore;
import pigeon.ApiRegistrar;
import playback.EventDispatcher;
import playback.EventListener;
import playback.LoadData;
import playback.PeriodId;
import printing.PageReadyTask;
import printing.PdfRasterizer;
import printing.RasterFinishedTask;
import processing.ProcessingRequest;
import processing.ProcessingStep;
import processing.ProcessingTask;
import scheduling.EventScheduler;
import streaming.EventStreamHandler;
import tasks.TaskSource;
import transport.TransportContext;
import transport.TransportEvent;
import validation.Checks;
import webkit.CompatResourceError;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

/**
 * Runnable that performs one of several deferred actions, chosen by {@code kind},
 * on up to four captured values.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 16 have cases, and every other value, negatives
     * included, reaches the PDF rasterisation after the switch.
     */
    public final int kind;

    /**
     * Target of the action, cast per kind to one of these: a camera, a capture relay, a processing
     * step, a dispatcher, a scheduler, a stream handler, a core handler, a web view client or a
     * PDF rasterizer.
     */
    public final Object receiver;

    public final Object first;

    public final Object second;

    /**
     * Third argument. In kind 7 it is passed to the sink uncast as the error details, so it may be
     * any object or null.
     */
    public final Object third;

    public DispatchRunnable(Object receiver, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraInstance camera = (CameraInstance) receiver;
                CaptureSessionHandle session = (CaptureSessionHandle) first;
                androidx.camera.core.impl.G_2 surface = (androidx.camera.core.impl.G_2) second;
                Runnable onReleased = (Runnable) third;
                {
                    // The session is removed from the releasing set before its release starts.
                    camera.releasingSessions.remove(session);
                    PendingFuture releaseFuture = camera.releaseSession(session);
                    // surface.a() is called after releaseSession has returned its future and
                    // before the futures are combined.
                    surface.a();
                    // onReleased is registered as a listener on a CombinedFuture built from the
                    // release future and a non-cancelling wrapper of surface.e. The list is copied
                    // into an ArrayList first, and ExecutorSource.direct() is given both to the
                    // combined future and to the listener.
                    List futures = (List) Arrays.asList(new PendingFuture[] { releaseFuture, FutureOps.nonCancelling(surface.e) });
                    (new CombinedFuture(new ArrayList<>(futures), false, ExecutorSource.direct())).addListener(onReleased, ExecutorSource.direct());
                }
                return;
            }
            case 1: {
                CaptureCallbackRelay relay = (CaptureCallbackRelay) receiver;
                CameraCaptureSession session = (CameraCaptureSession) first;
                CaptureRequest request = (CaptureRequest) second;
                TotalCaptureResult result = (TotalCaptureResult) third;
                {
                    // Kinds 1 to 3 replay one camera2 capture callback on the wrapped callback
                    // with unchanged arguments, on whichever thread executes this runnable.
                    relay.callback.onCaptureCompleted(session, request, result); }
                return;
            }
            case 2: {
                CaptureCallbackRelay relay = (CaptureCallbackRelay) receiver;
                CameraCaptureSession session = (CameraCaptureSession) first;
                CaptureRequest request = (CaptureRequest) second;
                CaptureResult result = (CaptureResult) third;
                {
                    relay.callback.onCaptureProgressed(session, request, result); }
                return;
            }
            case 3: {
                CaptureCallbackRelay relay = (CaptureCallbackRelay) receiver;
                CameraCaptureSession session = (CameraCaptureSession) first;
                CaptureRequest request = (CaptureRequest) second;
                CaptureFailure failure = (CaptureFailure) third;
                {
                    relay.callback.onCaptureFailed(session, request, failure); }
                return;
            }
            case 4: {
                ProcessingStep step = (ProcessingStep) receiver;
                CaptureInput input = (CaptureInput) first;
                ProcessingRequest request = (ProcessingRequest) second;
                Lock completer = (Lock) third;
                {
                    // On success the completer completes with null. A RuntimeException from the
                    // processor fails the completer instead of propagating, so the caller sees the
                    // error only through the completer.
                    try { step.processor.process(input, request); completer.complete(null); }
                    catch (RuntimeException e) { completer.fail(e); }
                }
                return;
            }
            case 5: {
                EventDispatcher dispatcher = (EventDispatcher) receiver;
                EventListener listener = (EventListener) first;
                PeriodId periodId = (PeriodId) second;
                LoadData loadData = (LoadData) third;
                {
                    // The dispatcher's window index is read when this runs, not when the runnable
                    // was built.
                    listener.onEvent(dispatcher.windowIndex, periodId, loadData); }
                return;
            }
            case 6: {
                EventScheduler scheduler = (EventScheduler) receiver;
                TransportContext context = (TransportContext) first;
                ScheduleCallback callback = (ScheduleCallback) second;
                TransportEvent event = (TransportEvent) third;
                {
                    Logger logger = EventScheduler.LOGGER;
                    // An unregistered backend name is logged, the event is not persisted and the
                    // callback gets the error. Any exception from lookup, decoration or persistence
                    // is logged and handed to the callback, so this branch never throws.
                    try { TransportBackend transport = scheduler.backendRegistry.get(context.backendName);
                        if (transport == null) {
                            String msg = "Transport backend '" + context.backendName + "' is not registered";
                            logger.warning(msg);
                            callback.onSchedule(new IllegalArgumentException(msg));
                            // This return leaves run() directly, so the success call below is
                            // skipped and the callback fires exactly once.
                            return;
                        } else {
                            // The backend decorates the event, and the decorated copy is what gets
                            // stored. The write runs inside the guard's critical section through a
                            // ProcessingTask of kind 2. A backend or guard of an unexpected type
                            // throws at the cast, and the catch below passes that error to the
                            // callback.
                            TransportEvent decorated = ((EventBackend) transport).decorate(event);
                            CriticalSectionGuard guard = scheduler.guard;
                            ProcessingTask persistTask = new ProcessingTask(scheduler, context, decorated, 2);
                            ((EventStore) guard).runCriticalSection(persistTask);
                        }

                        // Reached only after the critical section returns without throwing. A null
                        // argument signals success.
                        callback.onSchedule(null); }
                    catch (Exception e2)
                    { logger.warning("Error scheduling event " + e2.getMessage());
                        callback.onSchedule(e2); }
                }
                return;
            }
            case 7: {
                EventStreamHandler handler = (EventStreamHandler) receiver;
                String errorCode = (String) first;
                String errorMessage = (String) second;
                {
                    // The sink is read at run time. When no sink is attached, the error is dropped
                    // without notice.
                    EventChannel.EventSink sink = handler.eventSink;
                    if (sink != null) {
                        sink.error(errorCode, errorMessage, third);
                    } }
                return;
            }
            case 8: {
                CoreHandler handler = (CoreHandler) receiver;
                OptionsMessage options = (OptionsMessage) first;
                String appName = (String) second;
                TaskSource result = (TaskSource) third;
                {
                    // Both checks run first, so a missing API key or application id reaches result
                    // as an exception and no app is created.
                    try { Checks.requireNotEmpty("ApiKey must be set.", options.apiKey);
                        Checks.requireNotEmpty("ApplicationId must be set.", options.appId);

                        AppOptions appOptions = new AppOptions(options.appId, options.apiKey, options.databaseUrl, options.trackingId, options.senderId, options.storageBucket, options.projectId);
                        // the calling thread may already have a looper
                        try { Looper.prepare(); }
                        catch (Exception e) {}
                        // The auth domain goes into a static map keyed by app name before
                        // initialisation. A null domain leaves any earlier entry for that name
                        // unchanged.
                        String str = options.authDomain;
                        if (str != null) {
                            CoreHandler.AUTH_DOMAINS.put(appName, str);
                        }

                        AppInstance app = AppInstance.initialize(handler.context, appOptions, appName);
                        TaskSource source = new TaskSource();
                        // Follow-up work for the new app runs as SharedRunnable kind 22 on the
                        // plugin's cached thread pool. This thread blocks in TaskAwaiter.await
                        // until that task ends.
                        FlutterFirebasePlugin.cachedThreadPool.execute(new SharedRunnable(handler, app, source, 22));
                        // The awaited InitResult becomes the result. An exception from awaiting,
                        // or from any step above, goes to result.setException instead.
                        result.setResult((InitResult) TaskAwaiter.await(source.task));
                    } catch (Exception e2) {
                        result.setException(e2); }
                }
                return;
            }
            case 9: {
                CompatWebViewClient client = (CompatWebViewClient) receiver;
                WebView view = (WebView) first;
                Message dontResend = (Message) second;
                Message resend = (Message) third;
                {
                    // Kinds 9, 10, 12, 14, 15 and 16 forward straight to the client API with a
                    // newly built callback. Kinds 11 and 13 build the channel call themselves.
                    ReplyCallback wrapped = new ReplyCallback(11);
                    client.api.onFormResubmission(client, view, dontResend, resend, wrapped); }
                return;
            }
            case 10: {
                CompatWebViewClient client = (CompatWebViewClient) receiver;
                WebView view = (WebView) first;
                SslErrorHandler handler = (SslErrorHandler) second;
                SslError error = (SslError) third;
                {
                    ReplyCallback wrapped = new ReplyCallback(17);
                    client.api.onReceivedSslError(client, view, handler, error, wrapped); }
                return;
            }
            case 11: {
                CompatWebViewClient client = (CompatWebViewClient) receiver;
                WebView view = (WebView) first;
                WebResourceRequest request = (WebResourceRequest) second;
                CompatResourceError error = (CompatResourceError) third;
                {
                    ReplyCallback wrapped = new ReplyCallback(13);
                    WebViewClientApi api = client.api;
                    ApiRegistrar registrar = (ProxyRegistrar) api.registrar;
                    // When calls to Dart are ignored, the callback gets an ignore-calls-error
                    // failure at once and no message is sent.
                    if (registrar.ignoreCallsToDart) {
                        Failure failure = outcome.a_2.b("ignore-calls-error", "Calls to Dart are being ignored.", "");
                        wrapped.accept(new Outcome(failure));
                    } else {
                        BinaryMessenger messenger = (BinaryMessenger) registrar.messenger;
                        MessageCodec codec = registrar.codec();
                        // The same channel name is given to both the reply handler and the
                        // channel. The four arguments are sent as one list in the order client,
                        // view, request, error, encoded with the registrar's codec.
                        ChannelReplyHandler channelReplyHandler = new ChannelReplyHandler(wrapped, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat", 10);
                        new BasicMessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat", codec)
                                .send(StdlibHelpersKt.listOf(client, view, request, error), channelReplyHandler);
                    }
                }
                return;
            }
            case 12: {
                CompatWebViewClient client = (CompatWebViewClient) receiver;
                WebView view = (WebView) first;
                WebResourceRequest request = (WebResourceRequest) second;
                WebResourceResponse response = (WebResourceResponse) third;
                {
                    ReplyCallback wrapped = new ReplyCallback(18);
                    client.api.onReceivedHttpError(client, view, request, response, wrapped); }
                return;
            }
            case 13: {
                PlatformWebViewClient client = (PlatformWebViewClient) receiver;
                WebView view = (WebView) first;
                WebResourceRequest request = (WebResourceRequest) second;
                WebResourceError error = (WebResourceError) third;
                {
                    // Kind 13 follows the same pattern as kind 11. The differences are a
                    // ResultCallback, the platform WebResourceError, and the channel name without
                    // the Compat suffix.
                    ResultCallback wrapped = new ResultCallback(5);
                    WebViewClientApi api = client.api;
                    ApiRegistrar registrar = (ProxyRegistrar) api.registrar;
                    if (registrar.ignoreCallsToDart) {
                        wrapped.accept(new Outcome(ReplyFactory.failure(new ErrorEnvelope("ignore-calls-error", "Calls to Dart are being ignored.", ""))));
                    } else {
                        BinaryMessenger messenger = (BinaryMessenger) registrar.messenger;
                        MessageCodec codec = registrar.codec();
                        ChannelReplyHandler channelReplyHandler = new ChannelReplyHandler(wrapped, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", 13);
                        new BasicMessageChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec)
                                .send(StdlibHelpersKt.listOf(client, view, request, error), channelReplyHandler);
                    }
                }
                return;
            }
            case 14: {
                PlatformWebViewClient client = (PlatformWebViewClient) receiver;
                WebView view = (WebView) first;
                WebResourceRequest request = (WebResourceRequest) second;
                WebResourceResponse response = (WebResourceResponse) third;
                {
                    ReplyCallback wrapped = new ReplyCallback(27);
                    client.api.onReceivedHttpError(client, view, request, response, wrapped); }
                return;
            }
            case 15: {
                PlatformWebViewClient client = (PlatformWebViewClient) receiver;
                WebView view = (WebView) first;
                Message dontResend = (Message) second;
                Message resend = (Message) third;
                {
                    ResultCallback wrapped = new ResultCallback(2);
                    client.api.onFormResubmission(client, view, dontResend, resend, wrapped); }
                return;
            }
            case 16: {
                PlatformWebViewClient client = (PlatformWebViewClient) receiver;
                WebView view = (WebView) first;
                SslErrorHandler handler = (SslErrorHandler) second;
                SslError error = (SslError) third;
                {
                    ResultCallback wrapped = new ResultCallback(6);
                    client.api.onReceivedSslError(client, view, handler, error, wrapped); }
                return;
            }
        }
        // Any kind outside 0 to 16 ends up here. The chosen PDF pages are rendered to bitmaps,
        // each page's pixels are posted to the main thread, and then a finish notice is posted.
        PdfRasterizer rasterizer = (PdfRasterizer) receiver;
        byte[] document = (byte[]) first;
        ArrayList<Integer> pageIndexes = (ArrayList<Integer>) second;
        Double scale = (Double) third;
        {
            ByteBuffer buffer;
            String error = null;
            // ARGB_8888 stores 4 bytes per pixel, so one page needs 4 × 1 × height × width bytes.
            int bytesPerPixel = 4;
            int nbChannels = 1;

            File f = null;
            FileOutputStream outputStream = null;
            FileInputStream fileStream = null;
            @SuppressLint({"NewApi"}) ParcelFileDescriptor fileDescriptor = null;
            PdfRenderer pdfRenderer = null;
            // PdfRenderer needs a seekable file descriptor. The bytes are therefore written to a
            // temporary file in the cache directory, then reopened for reading.
            try { f = File.createTempFile("printing", null, rasterizer.context.getCacheDir());
                outputStream = new FileOutputStream(f);
                outputStream.write(document);
                outputStream.close();

                fileStream = new FileInputStream(f);
                // The duplicated descriptor goes to the renderer, which takes ownership of it and
                // closes it in pdfRenderer.close(). fileStream still holds the original descriptor
                // and is closed separately.
                fileDescriptor = ParcelFileDescriptor.dup(fileStream.getFD());
                pdfRenderer = new PdfRenderer(fileDescriptor);

                // The file is unlinked as soon as the renderer is open, and the open descriptors
                // keep its contents readable. A failed delete is only logged.
                if (!f.delete()) {
                    Log.e("PDF", "Unable to delete temporary file");
                }

                // With a null list, every page renders in order. Otherwise the list gives both the
                // count and the indexes: a duplicate index renders twice, and an out-of-range
                // index makes openPage throw into the catch below.
                int pages = (pageIndexes != null) ? pageIndexes.size() : pdfRenderer.getPageCount();

                for (int i = 0; i < pages; i++) {
                    int index = (pageIndexes != null) ? ((Integer) pageIndexes.get(i)).intValue() : i;
                    PdfRenderer.Page page = pdfRenderer.openPage(index);

                    float ratio = scale.floatValue();
                    // Size is the page size in points times scale, truncated. For example, a 612 ×
                    // 792 page at scale 2.0 gives 1224 × 1584 pixels. A result of 0 makes
                    // createBitmap throw, which the catch handles. A null scale throws at
                    // floatValue, which the catch also handles.
                    int width = Double.valueOf((page.getWidth() * scale.doubleValue())).intValue();
                    int height = Double.valueOf((page.getHeight() * scale.doubleValue())).intValue();

                    Matrix matrix = new Matrix();

                    // The matrix scales page points to bitmap pixels by the same factor. A null
                    // clip renders the whole page, and mode 1 is the display rendering mode.
                    matrix.setScale(ratio, ratio);

                    Bitmap rendered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                    page.render(rendered, null, matrix, 1);

                    // A PdfRenderer allows only one open page at a time, so each page is closed
                    // before the next openPage.
                    page.close();

                    // In the 1224 × 1584 example, the buffer is 4 × 1 × 1584 × 1224 = 7,755,264
                    // bytes. Each page gets its own buffer, which is posted with the page.
                    buffer = ByteBuffer.allocate(bytesPerPixel * nbChannels * height * width);
                    rendered.copyPixelsToBuffer(buffer);

                    // The pixels are already copied out, so the bitmap is recycled before its
                    // buffer is posted.
                    rendered.recycle();

                    (new Handler(Looper.getMainLooper())).post(new PageReadyTask(rasterizer, buffer, width, height));
                }

                // Page tasks and the final RasterFinishedTask are posted to the same main looper
                // in order, so every page arrives before the finish notice.
                pdfRenderer.close();

                fileStream.close(); }
            catch (IOException | RuntimeException e)
            { e.printStackTrace();
                // On failure, error holds the message, which may be null. Pages already posted
                // stay posted, and the finish notice below is still sent.
                error = e.getMessage();
                // A failure part-way releases what was opened (the renderer owns the duplicated
                // descriptor) and the temporary file.
                try {
                    // outputStream may already have been closed on the normal path. Closing a
                    // FileOutputStream a second time has no effect.
                    if (outputStream != null) outputStream.close();
                    if (fileStream != null) fileStream.close();
                    if (pdfRenderer != null) pdfRenderer.close();
                    else if (fileDescriptor != null) fileDescriptor.close();
                } catch (IOException | RuntimeException ignored) { }
                // Removes the temporary file when the failure came before, or without, the earlier
                // delete.
                if (f != null) f.delete(); }

            (new Handler(Looper.getMainLooper())).post(new RasterFinishedTask(rasterizer, error, 0));
        }
    }
}
