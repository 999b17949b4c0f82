/*
 * Routes many unrelated callbacks through one class: the integer kind picks the behaviour inside
 * each multi-branch override, and target is cast to the object that behaviour acts on. Task
 * completions and failures go to location, scanner, intent, scheduled-future and pending-reply
 * objects; basic-channel messages drive map renderer setup and webview message, certificate and
 * custom-view calls; cue lists feed subtitle sampling; image-reader events feed camera consumers;
 * and execute runs event-store database work. A kind paired with a target of the wrong type fails
 * with a ClassCastException only when the callback fires.
 */
package app.plugins

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.MethodChannel
import androidx.media3.common.C
import app.runner.MultiHandler

import capture.ImageCaptureNode

import common.CameraLog
import common.CueBytes
import common.ErrorLists
import common.SuccessLists
import common.ThreadChecks

import concurrent.PendingResult

import consumers.Receiver

import app.transport.db.SqliteTask
import control.CaptureStates
import control.ConditionalCaptureTask
import control.ResultCheck
import control.ResultWaiter
import control.TimedCaptureTask
import control.ZslControl

import functions.IndexedCallable

import futures.AsyncTransform
import futures.FutureUtils

import geolocation.LocationClient
import geolocation.PositionListener

import geolocator.ErrorCallback
import geolocator.LocationErrorCode

import holders.ResultHolder

import imaging.CaptureFailure
import imaging.CountingImageReader
import imaging.FutureHolder

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.webkit.WebChromeClient

import androidx.camera.core.impl.ImageReaderProxy

import io.flutter.plugins.googlemaps.Messages

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.util.concurrent.ScheduledFuture

import lambdas.ResultMapper

import locationsettings.SettingsResponse
import locationsettings.SettingsResult

import mapsinit.MapsStartup
import maps.RendererKind

import media.CueReceiver

import subtitle.TimedCues
import messaging.ReplyHandler

import metrics.ClientMetrics

import org.json.JSONException
import org.json.JSONObject

import persistence.EventDatabase
import persistence.EventStoreApi
import persistence.HealthMetricsStore
import persistence.StoreTransaction


import results.PendingReply
import results.ReplyRegistry
import results.WrappedReply

import rpc.RpcClient

import scanimpl.ScannerClient
import scanning.Scanner

import scheduling.StartupRescheduler
import scheduling.WorkDispatcher
import scheduling.WorkScheduler

import status.StatusValues

import sync.GuardedBlock

import tasks.CompletionListener
import tasks.ContinuationStep
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskResult

import timing.TimeSource

import transport.TransportContext as EventContext

import util.IntentHandler
import util.IntentTask
import util.SwitchSupplier
import util.WakefulIntentRelease

import webview.CertificateApi
import webview.CustomViewCallbackApi
import webview.MessageApi

class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Receiver, CompletionListener, SuccessListener, FailureListener, GuardedBlock,
    ContinuationStep, ReplyHandler, BasicMessageChannel.MessageHandler, AsyncTransform, ImageReaderProxy.OnImageAvailableListener {

    /**
     * Reads the task's checked result as a nullable Bundle and lets the RpcClient target unwrap
     * it; an IOException raised on that path reaches the caller, as the annotation declares.
     */
    @Throws(IOException::class)
    override fun decodeResult(task: TaskResult): Any? =
        (target as RpcClient).unwrapResponse(task.checkedResult() as Bundle?)

    /**
     * Kind 4 only casts the value to SettingsResponse, failing on any other type, then restarts
     * updates with the client's own stored options; every other kind expects a Location and hands
     * it to the PositionListener target.
     */
    override fun onSuccess(value: Any?) {
        when (kind) {
            4 -> {
                val client = target as LocationClient
                value as SettingsResponse
                client.requestUpdates(client.options)
            }
            else -> (target as PositionListener).onPosition(value as Location)
        }
    }

    /**
     * A null bitmap reports an error; otherwise the bitmap is PNG-encoded at quality 100 and its
     * bytes are sent as the success value.
     */
    fun onSnapshotReady(bitmap: Bitmap?) {
        val result = target as Messages.Result<ByteArray>
        if (bitmap == null) {
            result.error(Messages.FlutterError("Snapshot failure", "Unable to take snapshot", null))
        } else {
            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()
            // Recycled before replying, so the bitmap must not be used after this method returns.
            bitmap.recycle()
            result.success(byteArray)
        }
    }

    /**
     * Kinds 27, 28 and the default branch each reply exactly once, catching any Throwable and
     * sending an error list instead of throwing; kind 25 replies here only when it rejects the
     * call.
     */
    override fun onMessage(input: Any?, reply: BasicMessageChannel.Reply) {
        when (kind) {
            25 -> {
                val delegate = target as MultiHandler
                val list = ArrayList<Any?>()
                val renderer = (input as ArrayList<*>)[0] as Messages.PlatformRendererType?
                val wrapped = WrappedReply(list, reply, 4)
                // Initialization is accepted once: the wrapped reply is stored in the shared
                // static before MapsStartup runs, so any later call, or one made after
                // delegate.flag is set, gets the already-initialized error instead.
                if (!delegate.flag && MultiHandler.rendererCallback == null) {
                    MultiHandler.rendererCallback = wrapped
                    // A null or unrecognized renderer value passes null on to MapsStartup.
                    val pigeon = when (renderer) {
                        Messages.PlatformRendererType.LATEST -> RendererKind.LATEST
                        Messages.PlatformRendererType.LEGACY -> RendererKind.LEGACY
                        else -> null
                    }
                    MapsStartup.initialize(delegate.value as Context, pigeon, delegate)
                } else {
                    wrapped.error(Messages.FlutterError("Renderer already initialized", "Renderer initialization called multiple times", null))
                }
            }
            27 -> {
                val messageApi = target as MessageApi
                val args = input as List<*>
                val message = args[0] as Message
                var outcome: List<*>
                try {
                    message.sendToTarget()
                    outcome = SuccessLists.of(null)
                } catch (err: Throwable) {
                    outcome = ErrorLists.of(err)
                }
                reply.reply(outcome)
            }
            28 -> {
                val certificateApi = target as CertificateApi
                val args = input as List<*>
                val cert = args[0] as Certificate
                var outcome: List<*>
                try {
                    var encoded: ByteArray
                    try {
                        encoded = cert.encoded
                    } catch (e: CertificateEncodingException) {
                        // Wrapping the checked encoding exception lets the outer catch turn it
                        // into an error list like any other failure.
                        throw RuntimeException(e)
                    }
                    outcome = SuccessLists.of(encoded)
                } catch (err: Throwable) {
                    outcome = ErrorLists.of(err)
                }
                reply.reply(outcome)
            }
            else -> {
                val callbackApi = target as CustomViewCallbackApi
                val args = input as List<*>
                val callback = args[0] as WebChromeClient.CustomViewCallback
                var outcome: List<*>
                try {
                    callback.onCustomViewHidden()
                    outcome = SuccessLists.of(null)
                } catch (err: Throwable) {
                    outcome = ErrorLists.of(err)
                }
                reply.reply(outcome)
            }
        }
    }

    /**
     * Kind 0 encodes each cue list into a sample and stores it in the sampler's list, but writes
     * it out only when no seek time is set or the cues start at or after it; e.g. with seekTimeUs
     * 5000000, cues starting at 4000000 are kept but not written, while those at 5000000 are
     * written. Other kinds pass cues straight to the CueReceiver target.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> {
                val sampler = target as SubtitleSampler
                val timedCues = value as TimedCues
                val startTimeUs = timedCues.startTimeUs
                val data = CueBytes.encode(timedCues.durationUs, timedCues.cues)
                val sample = CueSample(startTimeUs, data)
                sampler.samples.add(sample)
                val seekTimeUs = sampler.seekTimeUs
                if (seekTimeUs == C.TIME_UNSET || timedCues.startTimeUs >= seekTimeUs) {
                    sampler.writeSample(sample)
                }
            }
            else -> (target as CueReceiver).onCues(value as TimedCues)
        }
    }

    override fun apply(input: Any?): PendingResult = when (kind) {
        0 -> {
            val task = target as ConditionalCaptureTask
            // Kind 0 with false or null input completes at once with a null result.
            if ((input as Boolean?) != true) {
                FutureUtils.immediate(null)
            } else {
                val check = ResultCheck(1)
                val states = CaptureStates.converged
                ResultWaiter(0L, check)
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }
        }
        1 -> {
            val task = target as TimedCaptureTask
            input as Void?
            val code = TimedCaptureTask.code
            val check = ResultCheck(4)
            val timeoutNs = TimedCaptureTask.timeoutNs
            val states = CaptureStates.converged
            ResultWaiter(timeoutNs, check)
            // This path always ends in a NullPointerException.
            throw NullPointerException()
        }
        else -> {
            val holder = target as FutureHolder
            input as Void?
            val initial = StatusValues.initial
            // Returns the holder's existing future as is; the input is only cast.
            holder.future
        }
    }

    /**
     * The exception is ignored apart from the fixed log line; with a null callback only the log
     * happens, otherwise the callback gets the position-acquisition error code.
     */
    override fun onFailure(e: Exception) {
        val callback = target as ErrorCallback?
        Log.e("Geolocator", "Error trying to get last the last known GPS location")
        if (callback != null) {
            callback.onError(LocationErrorCode.errorWhileAcquiringPosition)
        }
    }

    override fun onTaskComplete(task: TaskResult) {
        when (kind) {
            3 -> {
                val holder = target as ResultHolder
                // A failed task reports an error and stops there, so the method result gets one
                // reply.
                if (!task.succeeded()) {
                    val outcome = LocationErrorCode.locationServicesDisabled
                    val methodResult = holder.result as MethodChannel.Result
                    methodResult.error(outcome.toString(), outcome.description(), null)
                    return
                }
                // A successful task with no response is also reported as services disabled.
                // Otherwise services count as enabled when either GPS or network is usable, and a
                // missing states object counts as neither, e.g. GPS false with network true
                // replies true.
                val response = task.result() as SettingsResponse?
                if (response != null) {
                    val states = (response.result as SettingsResult).states
                    val gps = states != null && states.gpsUsable
                    val network = states != null && states.networkUsable
                    val locationServicesEnabled = gps || network
                    val methodResult = holder.result as MethodChannel.Result
                    methodResult.success(locationServicesEnabled)
                } else {
                    val outcome = LocationErrorCode.locationServicesDisabled
                    val methodResult = holder.result as MethodChannel.Result
                    methodResult.error(outcome.toString(), outcome.description(), null)
                }
            }
            // The task's outcome is not checked: the intent is released on success and failure
            // alike.
            16 -> WakefulIntentRelease.release(target as Intent)
            17 -> {
                val intentTask = target as IntentTask
                val state = IntentHandler.state
                // Completes the intent task with null whether the task succeeded or failed.
                intentTask.completion.setResult(null)
            }
            // Cancels the scheduled future without interrupting it if already running, regardless
            // of the task's outcome.
            18 -> (target as ScheduledFuture<*>).cancel(false)
            19 -> {
                val barcodeScanner = target as Scanner
                (barcodeScanner as ScannerClient).close()
            }
            else -> {
                val reply = target as PendingReply
                val pending = ReplyRegistry.pending
                // Other kinds forward either the task's result or its exception to the pending
                // reply, so it receives exactly one of the two.
                if (task.succeeded()) {
                    reply.success(task.result())
                } else {
                    reply.error(task.exception())
                }
            }
        }
    }

    /**
     * Kind 0 queues the newest image in the ZSL buffer and logs a failing acquire; kind 1 counts
     * each arrival and then reads images; the default branch never keeps an image, and a null
     * image or a failing acquire builds a CaptureFailure. An IllegalStateException from
     * acquireLatestImage does not propagate from kinds 0 or default.
     */
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        when (kind) {
            0 -> {
                val zslControl = target as ZslControl
                try {
                    val image = imageReader.acquireLatestImage()
                    if (image != null) {
                        zslControl.imageBuffer.enqueue(image)
                    }
                } catch (e: IllegalStateException) {
                    CameraLog.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = ${e.message}")
                }
            }
            1 -> {
                val reader = target as CountingImageReader
                synchronized(reader.lock) {
                    // Only the counter update is locked; readImages runs after the lock is
                    // released.
                    reader.imageCount++
                }
                reader.readImages(imageReader)
            }
            else -> {
                val captureNode = target as ImageCaptureNode
                try {
                    val image = imageReader.acquireLatestImage()
                    if (image != null) {
                        ThreadChecks.checkMainThread()
                        android.support.v4.media.session.a_2.B(captureNode.currentRequest)
                        CameraLog.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image")
                        // An image acquired here is treated as unexpected, so it is closed after
                        // logging rather than left open.
                        image.close()
                    } else {
                        CaptureFailure("Failed to acquire latest image", null)
                        ThreadChecks.checkMainThread()
                        android.support.v4.media.session.a_2.B(captureNode.currentRequest)
                    }
                } catch (e: IllegalStateException) {
                    CaptureFailure("Failed to acquire latest image", e)
                    ThreadChecks.checkMainThread()
                    android.support.v4.media.session.a_2.B(captureNode.currentRequest)
                }
            }
        }
    }

    /**
     * The target is another CallbackAdapter whose own target is a MultiHandler. A null reply or a
     * JSONException from reading handled leaves handled false, and the handler is still notified,
     * so each reply produces one notification.
     */
    override fun handleKeyReply(reply: Any?) {
        val keyReplyAdapter = target as CallbackAdapter
        var handled = false
        if (reply != null) {
            try {
                handled = (reply as JSONObject).getBoolean("handled")
            } catch (ex: JSONException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: $ex")
            }
        }
        (keyReplyAdapter.target as MultiHandler).onKeyEventHandled(handled)
    }

    override fun execute(): Any? {
        when (kind) {
            8 -> {
                val store = (target as EventStoreApi) as EventDatabase
                // The cutoff is the current time minus the configured cleanup age, e.g. now 10000
                // with age 3000 gives 7000; the Int the transaction yields is returned.
                val since = (store.wallClock as TimeSource).now() - store.config.cleanUpAgeMs
                val supplier = SqliteTask(2, since, store)
                val removed = store.inTransaction(supplier) as Int
                return removed
            }
            9 -> {
                val store = (target as WorkScheduler).eventStore as EventDatabase
                // The transaction's result is discarded and null is returned for this kind.
                store.inTransaction(StoreTransaction(store, 0))
            }
            10 -> {
                val store = (target as HealthMetricsStore) as EventDatabase
                val code = ClientMetrics.code
                val supplier = SwitchSupplier(17)
                val counts = HashMap<Any?, Any?>()
                val database = store.database()
                // The transaction is managed by hand: setTransactionSuccessful is reached only
                // when the cursor mapping returns, and endTransaction runs in every case, so a
                // failed read leaves the transaction unmarked and rolled back while the exception
                // still propagates.
                database.beginTransaction()
                val metrics = try {
                    val loaded = EventDatabase.tryWithCursor(
                        database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                        ResultMapper(store, counts, supplier, 6)
                    ) as ClientMetrics
                    database.setTransactionSuccessful()
                    loaded
                } finally {
                    database.endTransaction()
                }
                return metrics
            }
            else -> {
                val rescheduler = target as StartupRescheduler
                val store = rescheduler.store as EventDatabase
                // Each transport context the transaction returns is handed back to the dispatcher;
                // nothing is returned for this kind.
                for (pending in store.inTransaction(IndexedCallable(19)) as Iterable<EventContext>) {
                    val dispatcher = rescheduler.scheduler as WorkDispatcher
                    dispatcher.schedule(pending, 1, false)
                }
            }
        }
        return null
    }
}
