/*
 * CompatShim is one class that stands in for many interfaces at once: camera capture results,
 * request creation, a cursor, a component factory, module version checks, a value provider, a
 * transformer and a track sink. Most of its methods return fixed defaults such as false, UNKNOWN,
 * -1 or an empty tag bundle. The methods getValue, apply, flush, setListener, newBuffer and
 * createComponent instead switch on the mutable mode field chosen at construction. The companion
 * object holds stand-alone static helpers for photo-picker support, version-string parsing, APK
 * and native-library lookup, saved-state restoration and picker MIME types.
 */
package app.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.hardware.camera2.CaptureResult
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.Spannable
import android.text.method.TransformationMethod
import android.util.Size
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.TagBundle
import androidx.lifecycle.SavedStateHandle
import app.actions.ModeAction
import app.analytics.FlagRegistry
import app.analytics.ValueProvider
import app.capture.CaptureException
import app.chunks.ChunkCursor
import app.compat.ExtensionVersions
import app.concurrent.ModeRunnable
import app.config.Defaults
import app.dispatch2.AnyMedia
import app.dispatch2.ImageOnly
import app.dispatch2.MediaType
import app.dispatch2.VideoOnly
import app.factory.ComponentFactory
import app.holders.SharedHolder
import app.imaging.ImagePacket
import app.media.DiscardingBuffer
import app.media.SinkListener
import app.media.TrackBuffer
import app.media.TrackSink
import app.mlkit.model.MlModel
import app.mlkit.model.MlModelSet
import app.mlkit.registry.ModelRegistry
import app.mlkit.util.Cleaner
import app.mlkit.util.CleanerHandle
import app.mlkit.util.ContextHolder
import app.mlkit.util.ExecutorFactory
import app.mlkit.util.MlKitContext
import app.mlkit.util.ResultHolder
import app.mlkit.util.TrackedReference
import app.mlkit.vision.VisionModelLoader
import app.mlkit.vision.VisionProcessor
import app.modules.ModuleChecks
import app.modules.ModuleVersions
import app.modules.SelectionPolicy
import app.relink.RelinkLogger
import app.request.Request
import app.request.RequestFactory
import app.request.RequestListener
import app.request.RequestSpec
import app.result.RequestResult
import app.selection.SelectionResult
import app.supply.InstanceSupplier
import app.tasks.ComponentContainer
import app.transform.Transformer
import app.version.VersionInfo
import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.C4_2
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.T4_2
import com.google.android.gms.internal.measurement.U4_2
import com.google.android.gms.internal.measurement.W4_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.Z4_2
import com.google.android.gms.internal.measurement.a5_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.c5_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.regex.Pattern
import java.util.zip.ZipFile

/** Shared implementation whose behaviour is picked by [mode]. */
open class CompatShim(@JvmField var mode: Int) :
    CameraCaptureResult,
    RequestFactory,
    ChunkCursor,
    ComponentFactory,
    ModuleVersions,
    SelectionPolicy,
    InstanceSupplier,
    ValueProvider,
    Transformer,
    TrackSink {

  // Every mode other than 1 ends up as mode 0.
  constructor(mode: Int, extra: Int) : this(if (mode != 1) 0 else 1)

  /**
   * The defaults down to applyFilters do nothing: no text is handled, enabling is ignored, and
   * transformation methods and filter arrays come back unchanged.
   */
  open fun isEnabled(): Boolean {
    return false
  }

  open fun isSpannableHandled(spannable: Spannable): Boolean {
    return false
  }

  open fun onSetSingleLine(singleLine: Boolean) {}

  open fun setEnabled(enabled: Boolean) {}

  open fun wrapTransformation(method: TransformationMethod): TransformationMethod {
    return method
  }

  open fun applyFilters(filters: Array<InputFilter>): Array<InputFilter> {
    return filters
  }

  /**
   * Modes 26, 27 and 28 each read their own flag holder and any other mode reads the last one.
   * Each holder is cast through its interface chain before the value is read, and the value is
   * cast to Boolean, so a non-Boolean value throws ClassCastException.
   */
  override fun getValue(): Any {
    when (mode) {
      26 -> {
        // Reading FlagRegistry.flags discards the result and only runs its getter before the
        // holder is fetched; the mode 28 branch skips this step.
        FlagRegistry.flags
        Z3_2.Y.get() as c4_2 as b4_2
        return b4_2.a.a() as Boolean
      }
      27 -> {
        FlagRegistry.flags
        U4_2.Y.get() as T4_2 as W4_2
        return W4_2.a.a() as Boolean
      }
      28 -> {
        a5_2.Y.get() as Z4_2 as c5_2
        return c5_2.a.a() as Boolean
      }
      else -> {
        FlagRegistry.flags
        C4_2.Y.get() as B4_2 as E4_2
        return E4_2.b.a() as Boolean
      }
    }
  }

  /**
   * Only mode 5 transforms; every other mode passes the input through as a nullable ByteArray, so
   * input of another type throws ClassCastException.
   */
  override fun apply(input: Any?): Any? {
    when (mode) {
      5 -> {
        val packet = input as ImagePacket
        val cropRect = packet.cropRect
        val jpegBytes = packet.data as ByteArray
        // A JPEG the region decoder cannot open surfaces as CaptureException, with the IOException
        // kept as its cause.
        val decoder = try {
          BitmapRegionDecoder.newInstance(jpegBytes, 0, jpegBytes.size, false)
        } catch (e: IOException) {
          throw CaptureException("Failed to decode JPEG.", e)
        }
        // The packet's crop rect picks the region, so a crop of (10, 20, 110, 220) yields a 100 by
        // 200 bitmap.
        val bitmap = decoder.decodeRegion(cropRect, BitmapFactory.Options())
        // Recycling releases the decoder once the region is decoded; the returned bitmap does not
        // depend on it.
        decoder.recycle()
        // The cropped bitmap is handed on whole: its crop now covers all of it.
        return ImagePacket(bitmap, Rect(0, 0, bitmap.width, bitmap.height), Size(bitmap.width, bitmap.height))
      }
      else -> return input as ByteArray?
    }
  }

  /**
   * The cursor is always empty: nextLong and peekLong throw NoSuchElementException, and next
   * returns false.
   */
  override fun nextLong(): Long {
    throw NoSuchElementException()
  }

  /**
   * Mode 0 rejects flushing, while every other mode accepts it as a no-op; setListener and
   * newBuffer follow the same split. The two-argument constructor only ever yields mode 0 or 1.
   */
  override fun flush() {
    when (mode) {
      0 -> throw UnsupportedOperationException()
      else -> return
    }
  }

  override fun setListener(listener: SinkListener) {
    when (mode) {
      0 -> throw UnsupportedOperationException()
      else -> return
    }
  }

  override fun getTagBundle(): TagBundle {
    return TagBundle.EMPTY
  }

  /**
   * The versions argument, not this instance, answers both queries, so any ModuleVersions can be
   * compared. The local version is fetched first because it decides which remote query runs.
   */
  override fun compareVersions(context: Context, packageName: String, versions: ModuleVersions): SelectionResult {
    val result = SelectionResult(1)
    val localVersion = versions.getLocalVersion(context, packageName)
    result.localVersion = localVersion
    // The strict remote query runs only when the local version is exactly 0. Any non-zero local
    // version falls back to the non-strict query.
    val remoteVersion = if (localVersion != 0) {
      versions.getRemoteVersion(context, packageName, false)
    } else {
      versions.getRemoteVersion(context, packageName, true)
    }
    result.remoteVersion = remoteVersion
    val storedLocalVersion = result.localVersion
    // The selection is 0 only when both versions are 0. Otherwise it is -1 when the local version
    // is at least the remote one, and 1 when it is lower. For example, local 3 and remote 2 give
    // -1, and local 0 and remote 4 give 1.
    result.selection = if (storedLocalVersion == 0 && remoteVersion == 0) 0 else if (storedLocalVersion >= remoteVersion) -1 else 1
    return result
  }

  override fun getTimestamp(): Long {
    return -1L
  }

  /**
   * Each call returns the same Defaults.DEFAULT value.
   */
  override fun get(): Any? {
    return Defaults.DEFAULT
  }

  /**
   * The listener may be null, as createDefaultRequest relies on.
   */
  override fun createRequest(spec: RequestSpec, listener: RequestListener?): RequestResult {
    return Request(spec, listener)
  }

  override fun getAfMode(): CameraCaptureMetaData.AfMode {
    return CameraCaptureMetaData.AfMode.UNKNOWN
  }

  override fun getAfState(): CameraCaptureMetaData.AfState {
    return CameraCaptureMetaData.AfState.UNKNOWN
  }

  /**
   * Both version queries forward straight to ModuleChecks, with the strict flag passed through
   * unchanged.
   */
  override fun getLocalVersion(context: Context, moduleId: String): Int {
    return ModuleChecks.getLocalVersion(context, moduleId)
  }

  override fun peekLong(): Long {
    throw NoSuchElementException()
  }

  override fun newBuffer(id: Int, type: Int): TrackBuffer {
    return when (mode) {
      0 -> throw UnsupportedOperationException()
      else -> DiscardingBuffer()
    }
  }

  override fun getCaptureResult(): CaptureResult? {
    return android.support.v4.media.session.a_2.c()
  }

  override fun next(): Boolean {
    return false
  }

  override fun createDefaultRequest(): RequestResult {
    return Request(RequestSpec.DEFAULT, null)
  }

  override fun getAeState(): CameraCaptureMetaData.AeState {
    return CameraCaptureMetaData.AeState.UNKNOWN
  }

  override fun getRemoteVersion(context: Context, moduleId: String, strict: Boolean): Int {
    return ModuleChecks.getRemoteVersion(context, moduleId, strict)
  }

  /**
   * The mode picks which component is built; modes 0 to 10 are explicit and any other mode builds
   * a VisionProcessor. Each branch pulls its dependencies from the container, so MlKitContext,
   * Cleaner, VisionModelLoader and ResultHolder must be registered before the branches that ask
   * for them.
   */
  override fun createComponent(container: ComponentContainer): Any? {
    return when (mode) {
      0 -> AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
      1 -> {
        ModelRegistry.LOCK
        container.get(MlKitContext::class.java)
        ModelRegistry()
      }
      2 -> ExecutorFactory()
      3 -> {
        val models = container.setOf(MlModel::class.java)
        MlModelSet(models)
      }
      4 -> {
        // ResultHolder receives a provider of ExecutorFactory rather than an instance.
        val executorProvider = container.getProvider(ExecutorFactory::class.java)
        ResultHolder(executorProvider)
      }
      5 -> {
        // The cleaner registers a tracked reference to itself in its own reference set, with a
        // ModeAction as its action, before the thread that drains its queue and that set is
        // started.
        val cleaner = Cleaner()
        val action = ModeAction(3)
        val queue = cleaner.queue
        val references = cleaner.references
        references.add(TrackedReference(cleaner, queue, references, action))
        val drainer = ModeRunnable(queue, references, 6, 0)
        val thread = Thread(drainer, "MlKitCleaner")
        // As a daemon, the drainer thread does not keep the process alive on exit.
        thread.isDaemon = true
        thread.start()
        cleaner
      }
      6 -> {
        val cleaner = container.get(Cleaner::class.java)
        CleanerHandle(0, cleaner)
      }
      7 -> {
        val mlKitContext = container.get(MlKitContext::class.java)
        SharedHolder(mlKitContext)
      }
      8 -> {
        // MlModel receives a provider of SharedHolder rather than an instance.
        val holderProvider = container.getProvider(SharedHolder::class.java)
        MlModel(holderProvider)
      }
      9 -> {
        ContextHolder.LOCK
        val context = container.get(Context::class.java)
        ContextHolder(context)
      }
      10 -> {
        val mlKitContext = container.get(MlKitContext::class.java)
        VisionModelLoader(mlKitContext)
      }
      else -> {
        val modelLoader = container.get(VisionModelLoader::class.java)
        val resultHolder = container.get(ResultHolder::class.java)
        val mlKitContext = container.get(MlKitContext::class.java)
        VisionProcessor(modelLoader, resultHolder, mlKitContext)
      }
    }
  }

  companion object {
    @JvmField
    var instance: CompatShim? = null

    /**
     * API 33 and later always count; API 30 to 32 count only with extension version 2 or more, so
     * SDK 31 with extension 1 returns false.
     */
    @JvmStatic
    fun supportsPhotoPicker(): Boolean {
      val sdkInt = Build.VERSION.SDK_INT
      return sdkInt >= 33 || sdkInt >= 30 && ExtensionVersions.getExtensionVersion() >= 2
    }

    @JvmStatic
    fun parseVersion(version: String?): VersionInfo? {
      if (version != null && !version.isBlank()) {
        val matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(version)
        if (!matcher.matches()) {
          return null
        }
        val major = matcher.group(1)
        if (major != null) {
          val majorNum = Integer.parseInt(major)
          val minor = matcher.group(2)
          if (minor != null) {
            val minorNum = Integer.parseInt(minor)
            val patch = matcher.group(3)
            if (patch != null) {
              val patchNum = Integer.parseInt(patch)
              val description: String = if (matcher.group(4) != null) matcher.group(4) else ""
              return VersionInfo(majorNum, minorNum, patchNum, description)
            }
          }
        }
      }
      return null
    }

    /** Returns the base APK path followed by any split APK paths. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun getApkPaths(context: Context): Array<String> {
      // With two splits the result has three entries: sourceDir at index 0, then the splits in
      // their own order.
      val applicationInfo = context.applicationInfo
      val splitSourceDirs = applicationInfo.splitSourceDirs
      if (splitSourceDirs != null && splitSourceDirs.size != 0) {
        val paths = arrayOfNulls<String>(splitSourceDirs.size + 1)
        paths[0] = applicationInfo.sourceDir
        System.arraycopy(splitSourceDirs, 0, paths, 1, splitSourceDirs.size)
        return paths as Array<String>
      }
      return arrayOf(applicationInfo.sourceDir)
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
      if (closeable != null) {
        try {
          closeable.close()
        } catch (e: IOException) {
        }
      }
    }

    @JvmStatic
    fun createSavedState(savedState: Bundle?, defaults: Bundle?): SavedStateHandle {
      if (savedState == null) {
        val handle: SavedStateHandle
        if (defaults == null) {
          handle = SavedStateHandle()
        } else {
          val map = HashMap<String, Any?>()
          for (key in defaults.keySet()) {
            map[key] = defaults.get(key)
          }
          handle = SavedStateHandle(map)
        }
        return handle
      }
      val classLoader = SavedStateHandle::class.java.classLoader
      // The class loader is set before the lists are read so that their parcelables are unparceled
      // with the loader of SavedStateHandle.
      savedState.classLoader = classLoader!!
      val keys: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("keys")
      val values: ArrayList<*>? = savedState.getParcelableArrayList<Parcelable>("values")
      if (keys == null || values == null || keys.size != values.size) {
        throw IllegalStateException("Invalid bundle passed as restored state".toString())
      }
      val map = LinkedHashMap<String, Any?>()
      val size = keys.size
      for (index in 0 until size) {
        // Each key must be a String and pairs with the value at the same index; LinkedHashMap
        // keeps the saved key order.
        map[keys[index] as String] = values[index]
      }
      return SavedStateHandle(map)
    }

    @JvmStatic
    fun findLibraryInApks(context: Context, abis: Array<String>, mapLibName: String, logger: RelinkLogger?): SharedHolder? {
      val apkPaths = getApkPaths(context)
      for (apkPath in apkPaths) {
        var zipFile: ZipFile? = null
        // Opening the APK is attempted up to five times.
        var tries = 0
        while (tries < 5) {
          tries++
          try {
            // Flag 1 is ZipFile.OPEN_READ. Failed opens are ignored; after five failures zipFile
            // stays null and that APK is skipped.
            zipFile = ZipFile(File(apkPath), 1)
            break
          } catch (e: IOException) {
          }
        }
        if (zipFile != null) {
          var attempt = 0
          while (attempt < 5) {
            attempt++
            for (abi in abis) {
              val entryPath = "lib" + File.separatorChar + abi + File.separatorChar + mapLibName
              // When an APK opens and abis is non-empty, a null logger makes this throw
              // NullPointerException.
              Objects.requireNonNull(logger)
              RelinkLogger.log("Looking for %s in APK %s...", entryPath, apkPath)
              val entry = zipFile.getEntry(entryPath)
              if (entry != null) {
                // The open ZipFile passes to the returned holder and is not closed here.
                return SharedHolder(zipFile, entry, 26, 0)
              }
            }
          }
          // On a miss the archive is closed, and any error while closing is ignored.
          try {
            zipFile.close()
          } catch (e: IOException) {
          }
        }
      }
      return null
    }

    @JvmStatic
    fun resolveGmsPickImages(context: Activity): ResolveInfo? {
      return context.packageManager
        .resolveActivity(Intent("com.google.android.gms.provider.action.PICK_IMAGES"), PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY)
    }

    /** Collects the ABI folder names under which [libName] is packaged in the APKs. */
    @JvmStatic
    fun findNativeLibraryAbis(context: Context, libName: String): Array<String> {
      val separatorChar = File.separatorChar
      // The capture group excludes the separator, so "lib/x86_64/libfoo.so" with libName
      // "libfoo.so" yields "x86_64", while deeper paths do not match.
      val pattern = Pattern.compile("lib" + separatorChar + "([^\\" + separatorChar + "]*)" + separatorChar + libName)
      val abis = HashSet<String>()
      for (apkPath in getApkPaths(context)) {
        val zipFile = try {
          ZipFile(File(apkPath), 1)
        } catch (e: IOException) {
          continue
        }
        try {
          val entries = zipFile.entries()
          while (entries.hasMoreElements()) {
            val matcher = pattern.matcher(entries.nextElement().name)
            if (matcher.matches()) {
              abis.add(matcher.group(1))
            }
          }
        } finally {
          closeQuietly(zipFile)
        }
      }
      return abis.toTypedArray()
    }

    @JvmStatic
    fun resolvePickImages(context: Activity): ResolveInfo? {
      return context.packageManager
        .resolveActivity(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY)
    }

    @JvmStatic
    fun getMimeTypeFor(input: MediaType): String? {
      return when (input) {
        is ImageOnly -> "image/*"
        is VideoOnly -> "video/*"
        is AnyMedia -> null
        else -> throw NoWhenBranchMatchedException()
      }
    }
  }
}
