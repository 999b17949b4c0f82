package app.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.TagBundle;
import androidx.lifecycle.SavedStateHandle;
import app.capture.CaptureException;
import app.compat.ExtensionVersions;
import app.components.Component;
import app.components.ComponentDiscovery;
import app.config.Defaults;
import app.dispatch2.AnyMedia;
import app.dispatch2.ImageOnly;
import app.dispatch2.VideoOnly;
import app.holders.SharedHolder;
import app.imaging.ImagePacket;
import app.media.DiscardingBuffer;
import app.media.SinkListener;
import app.mlkit.model.MlModel;
import app.mlkit.model.MlModelSet;
import app.mlkit.registry.ModelRegistry;
import app.mlkit.util.Cleaner;
import app.mlkit.util.CleanerHandle;
import app.mlkit.util.ContextHolder;
import app.mlkit.util.ExecutorFactory;
import app.mlkit.util.MlKitContext;
import app.mlkit.util.ResultHolder;
import app.mlkit.util.TrackedReference;
import app.mlkit.vision.VisionModelLoader;
import app.mlkit.vision.VisionProcessor;
import app.modules.ModuleChecks;
import app.modules.ModuleVersions;
import app.relink.RelinkLogger;
import app.request.Request;
import app.request.RequestSpec;
import app.selection.SelectionResult;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.W4_2;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CompatShimTest {

    /**
     * The context singleton and the registrar list are static and must be cleared between tests.
     */
    @After
    public void reset() {
        MlKitContext.instance = null;
        ComponentDiscovery.registrars.clear();
    }

    @Test
    public void mlKitStartUpBuildsEachComponentThroughTheShim() {
        Context app = RuntimeEnvironment.getApplication();
        // A type's position in this array is the mode its CompatShim is built with, so reordering
        // changes what each component is.
        Class[] types = {Object.class, ModelRegistry.class, ExecutorFactory.class, MlModelSet.class,
                ResultHolder.class, Cleaner.class, CleanerHandle.class, SharedHolder.class, MlModel.class,
                ContextHolder.class, VisionModelLoader.class, VisionProcessor.class};
        List<Component> components = new ArrayList<>();
        for (int mode = 0; mode < types.length; mode++) {
            components.add(Component.create(types[mode], new CompatShim(mode)));
        }
        ComponentDiscovery.registrars.add(() -> components);
        // Runnable::run keeps component construction on this thread, so every factory has run
        // before the checks.
        MlKitContext ml = MlKitContext.initialize(app, Runnable::run);

        assertSame(app, ((AnalyticsConnectorRegistrar.Connector) ml.getComponent(Object.class)).context);
        assertTrue(ml.getComponent(ModelRegistry.class) instanceof ModelRegistry);
        MlModel model = (MlModel) ml.getComponent(MlModel.class);
        // The model set holds exactly the MlModel component from the same context.
        assertEquals(new HashSet<>(Arrays.asList(model)), ((MlModelSet) ml.getComponent(MlModelSet.class)).models);
        // The provider is resolved lazily and wraps the context itself.
        assertSame(ml, ((SharedHolder) model.provider.get()).value);
        assertSame(ml.getComponent(ExecutorFactory.class), ((ResultHolder) ml.getComponent(ResultHolder.class)).payload.get());
        Cleaner cleaner = (Cleaner) ml.getComponent(Cleaner.class);
        assertTrue(cleaner.references.iterator().next() instanceof TrackedReference);
        assertSame(cleaner, ((CleanerHandle) ml.getComponent(CleanerHandle.class)).cleaner);
        // Building the Cleaner starts a thread named "MlKitCleaner"; it is a daemon, so it does
        // not keep the JVM alive.
        Thread drainer = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("MlKitCleaner")).findFirst().get();
        assertTrue(drainer.isDaemon() && drainer.isAlive());
        assertSame(app, ((ContextHolder) ml.getComponent(ContextHolder.class)).context);
        VisionProcessor processor = (VisionProcessor) ml.getComponent(VisionProcessor.class);
        assertSame(ml.getComponent(VisionModelLoader.class), processor.loader);
        assertSame(ml, processor.loader.context);
        assertSame(ml.getComponent(ResultHolder.class), processor.results);
        assertSame(ml, processor.context);
    }

    @Test
    public void flagProvidersReadTheirFlagGroups() {
        // Modes 26, 27 and 28 each return one of the static flags set here, and mode 3 returns the
        // last one.
        b4_2.a.value = true;
        W4_2.a.value = false;
        c5_2.a.value = true;
        E4_2.b.value = false;
        assertEquals(true, new CompatShim(26).getValue());
        assertEquals(false, new CompatShim(27).getValue());
        assertEquals(true, new CompatShim(28).getValue());
        assertEquals(false, new CompatShim(3).getValue());
        // The flag is set back to false so it does not carry into later tests.
        c5_2.a.value = false;
    }

    /**
     * NATIVE graphics mode makes JPEG compress and decode handle real pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void jpegCropHandsOnTheCroppedBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Rect crop = new Rect(0, 0, 4, 4);
        CompatShim shim = new CompatShim(5);
        // An 8x8 JPEG cropped to (0, 0, 4, 4) comes back as a 4-pixel-wide bitmap that carries the
        // crop rect.
        ImagePacket cropped = (ImagePacket) shim.apply(new ImagePacket(jpeg.toByteArray(), crop));
        assertEquals(4, ((Bitmap) cropped.data).getWidth());
        assertEquals(new Rect(0, 0, 4, 4), cropped.cropRect);
        // Bytes that do not decode surface as a CaptureException whose cause is the IOException.
        CaptureException bad = assertThrows(CaptureException.class, () -> shim.apply(new ImagePacket(new byte[] {1, 2}, crop)));
        assertTrue(bad.getCause() instanceof IOException);
        byte[] bytes = {7};
        // Mode 1 hands its input back unchanged, as the same array object.
        assertSame(bytes, new CompatShim(1).apply(bytes));
    }

    @Test
    public void emptyOutputsAndDefaultsAnswerTheirFixedValues() {
        SinkListener listener = (SinkListener) Proxy.newProxyInstance(
                SinkListener.class.getClassLoader(), new Class[] {SinkListener.class}, (p, m, a) -> null);
        // Mode 0 rejects buffer, flush and listener calls; mode 1 answers them with no-op or empty
        // results.
        CompatShim rejecting = new CompatShim(0);
        assertThrows(UnsupportedOperationException.class, () -> rejecting.newBuffer(1, 2));
        assertThrows(UnsupportedOperationException.class, rejecting::flush);
        assertThrows(UnsupportedOperationException.class, () -> rejecting.setListener(listener));
        CompatShim shim = new CompatShim(1);
        assertTrue(shim.newBuffer(1, 2) instanceof DiscardingBuffer);
        shim.flush();
        shim.setListener(listener);
        assertFalse(shim.next());
        // The iterator is empty from the start: next() is false and both reads throw
        // NoSuchElementException.
        assertThrows(java.util.NoSuchElementException.class, shim::nextLong);
        assertThrows(java.util.NoSuchElementException.class, shim::peekLong);
        assertSame(TagBundle.EMPTY, shim.getTagBundle());
        // -1 marks an unknown timestamp.
        assertEquals(-1L, shim.getTimestamp());
        assertSame(CameraCaptureMetaData.AfMode.UNKNOWN, shim.getAfMode());
        assertNull(shim.getCaptureResult());
        assertFalse(shim.isEnabled());
        assertFalse(shim.isSpannableHandled(new android.text.SpannableString("a")));
        InputFilter[] filters = {new InputFilter.AllCaps()};
        // The filter array is returned as the same object, not copied.
        assertSame(filters, shim.applyFilters(filters));
        assertSame(Defaults.DEFAULT, shim.get());
        Request request = (Request) shim.createRequest(RequestSpec.DEFAULT, null);
        assertSame(RequestSpec.DEFAULT, request.spec);
        assertSame(RequestSpec.DEFAULT, ((Request) shim.createDefaultRequest()).spec);
    }

    @Test
    public void moduleChoicePicksLocalRemoteOrNone() {
        List<Boolean> strict = new ArrayList<>();
        int[] versions = new int[2];
        ModuleVersions lookups = new ModuleVersions() {
            @Override
            public int getLocalVersion(Context context, String moduleId) {
                return versions[0];
            }

            @Override
            public int getRemoteVersion(Context context, String moduleId, boolean strictQuery) {
                strict.add(strictQuery);
                return versions[1];
            }
        };
        CompatShim shim = new CompatShim(1);
        Context app = RuntimeEnvironment.getApplication();
        // Each case is {local, remote, expected}: both 0 gives 0, a local version at or above the
        // remote gives -1, and a higher remote gives 1.
        int[][] cases = {{0, 0, 0}, {3, 2, -1}, {2, 2, -1}, {0, 4, 1}, {2, 3, 1}};
        for (int[] c : cases) {
            versions[0] = c[0];
            versions[1] = c[1];
            SelectionResult result = shim.compareVersions(app, "m", lookups);
            assertEquals(c[0], result.localVersion);
            assertEquals(c[1], result.remoteVersion);
            assertEquals(c[2], result.selection);
        }
        // The remote lookup is strict only when the local version is 0 (the first and fourth
        // cases).
        assertEquals(Arrays.asList(true, false, false, true, false), strict);
        // The direct lookups read these static maps.
        ModuleChecks.localVersions.put("m", 5);
        ModuleChecks.remoteVersions.put("m", 7);
        assertEquals(5, shim.getLocalVersion(app, "m"));
        assertEquals(7, shim.getRemoteVersion(app, "m", true));
    }

    @Test
    public void photoPickerNeedsSdk33OrExtensionLevel2() {
        // SDK_INT and the extension level are global, so both are restored in finally.
        int sdk = Build.VERSION.SDK_INT;
        try {
            // The runner's default SDK already qualifies.
            assertTrue(CompatShim.supportsPhotoPicker());
            // On SDK 31 extension level 2 is needed; on SDK 29 even level 2 is not enough.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 31);
            ExtensionVersions.level = 1;
            assertFalse(CompatShim.supportsPhotoPicker());
            ExtensionVersions.level = 2;
            assertTrue(CompatShim.supportsPhotoPicker());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
            assertFalse(CompatShim.supportsPhotoPicker());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            ExtensionVersions.level = 0;
        }
        assertEquals("image/*", CompatShim.getMimeTypeFor(ImageOnly.INSTANCE));
        assertEquals("video/*", CompatShim.getMimeTypeFor(VideoOnly.INSTANCE));
        // Only image-only or video-only requests get a MIME type; any media gets null.
        assertNull(CompatShim.getMimeTypeFor(AnyMedia.INSTANCE));
    }

    @Test
    public void pickImagesResolvesOnlyASystemHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With no handler registered, resolution yields null.
        assertNull(CompatShim.resolvePickImages(activity));
        for (String action : new String[] {"androidx.activity.result.contract.action.PICK_IMAGES", "com.google.android.gms.provider.action.PICK_IMAGES"}) {
            ResolveInfo handler = new ResolveInfo();
            handler.activityInfo = new ActivityInfo();
            handler.activityInfo.packageName = "picker";
            handler.activityInfo.name = "picker.Pick";
            handler.activityInfo.applicationInfo = new ApplicationInfo();
            // The handler must carry FLAG_SYSTEM to be picked.
            handler.activityInfo.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(action), handler);
        }
        assertEquals("picker.Pick", CompatShim.resolvePickImages(activity).activityInfo.name);
        assertEquals("picker.Pick", CompatShim.resolveGmsPickImages(activity).activityInfo.name);
    }

    @Test
    public void parseVersionNeedsThreeParts() {
        // Three dot-separated integers and an optional "-suffix"; a missing suffix gives "".
        app.version.VersionInfo beta = CompatShim.parseVersion("1.2.3-beta");
        assertEquals(Arrays.asList(1, 2, 3, "beta"), Arrays.asList(beta.major, beta.minor, beta.patch, beta.description));
        assertEquals("", CompatShim.parseVersion("1.2.3").description);
        // Fewer than three parts, blank input or null give null.
        assertNull(CompatShim.parseVersion("1.2"));
        assertNull(CompatShim.parseVersion(" "));
        assertNull(CompatShim.parseVersion(null));
        // A part too large for an int throws NumberFormatException rather than returning null.
        assertThrows(NumberFormatException.class, () -> CompatShim.parseVersion("1.2.99999999999"));
    }

    /**
     * Entries are empty; only their names matter to the lookups.
     */
    private static String apk(File dir, String name, String... entries) throws IOException {
        File file = new File(dir, name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                zip.putNextEntry(new ZipEntry(entry));
                zip.closeEntry();
            }
        }
        return file.getPath();
    }

    @Test
    public void nativeLibrariesAreFoundInTheApks() throws IOException {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        info.sourceDir = apk(dir, "base.apk", "lib/x86/libfoo.so", "classes.dex");
        // The missing.apk path is still listed by getApkPaths, and the scan does not fail on it.
        info.splitSourceDirs = new String[] {apk(dir, "split.apk", "lib/arm64-v8a/libfoo.so", "lib/arm64-v8a/sub/libfoo.so"),
                new File(dir, "missing.apk").getPath()};
        Context app = RuntimeEnvironment.getApplication();
        assertArrayEquals(new String[] {info.sourceDir, info.splitSourceDirs[0], info.splitSourceDirs[1]}, CompatShim.getApkPaths(app));
        assertEquals(new HashSet<>(Arrays.asList("x86", "arm64-v8a")),
                new HashSet<>(Arrays.asList(CompatShim.findNativeLibraryAbis(app, "libfoo.so"))));
        // ABIs are tried in the order given; mips is absent, so arm64-v8a from the split is used.
        SharedHolder found = CompatShim.findLibraryInApks(app, new String[] {"mips", "arm64-v8a"}, "libfoo.so", new RelinkLogger());
        assertEquals("lib/arm64-v8a/libfoo.so", found.entry.getName());
        assertEquals(info.splitSourceDirs[0], found.zipFile.getName());
        assertEquals(26, found.mode);
        // The zip file in the result is left open for the caller to close.
        found.zipFile.close();
        // If none of the requested ABIs hold the library, the result is null.
        assertNull(CompatShim.findLibraryInApks(app, new String[] {"mips"}, "libfoo.so", new RelinkLogger()));
        // With no splits, only the base APK path is returned.
        info.splitSourceDirs = null;
        assertArrayEquals(new String[] {info.sourceDir}, CompatShim.getApkPaths(app));
    }

    @Test
    public void closeQuietlyClosesAndSwallowsFailures() {
        boolean[] closed = new boolean[1];
        CompatShim.closeQuietly(() -> closed[0] = true);
        assertTrue(closed[0]);
        // An IOException from close is swallowed, and a null argument is ignored.
        CompatShim.closeQuietly(() -> {
            throw new IOException();
        });
        CompatShim.closeQuietly(null);
    }

    @Test
    public void savedStateComesFromTheBundleOrTheDefaults() {
        // With neither bundle, the handle is empty.
        assertTrue(CompatShim.createSavedState(null, null).keys().isEmpty());
        Bundle defaults = new Bundle();
        defaults.putString("a", "x");
        assertEquals("x", CompatShim.createSavedState(null, defaults).get("a"));
        Bundle saved = new Bundle();
        saved.putStringArrayList("keys", new ArrayList<>(Arrays.asList("k1", "k2")));
        saved.putStringArrayList("values", new ArrayList<>(Arrays.asList("v1", "v2")));
        // A saved bundle takes precedence, so the defaults are ignored and "a" is absent.
        SavedStateHandle handle = CompatShim.createSavedState(saved, defaults);
        assertEquals("v2", handle.get("k2"));
        assertFalse(handle.contains("a"));
        // The keys and values lists must be the same length (2 keys against 1 value throws).
        saved.putStringArrayList("values", new ArrayList<>(Arrays.asList("v1")));
        assertThrows(IllegalStateException.class, () -> CompatShim.createSavedState(saved, null));
        // A values list without a keys list also throws.
        saved.remove("keys");
        assertThrows(IllegalStateException.class, () -> CompatShim.createSavedState(saved, null));
    }
}
