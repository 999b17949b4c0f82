package app.mlkit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import org.robolectric.RuntimeEnvironment;
import app.components.Component;
import app.components.ComponentDiscovery;
import app.components.ComponentRegistrar;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MlKitContextTest {

    /**
     * The singleton and the registrar list are static, so clearing both keeps one test's context
     * from leaking into the next.
     */
    @After
    public void reset() {
        MlKitContext.instance = null;
        ComponentDiscovery.registrars.clear();
    }

    @Test
    public void initializeBuildsOnceAndHandsOutComponents() {
        Context app = RuntimeEnvironment.getApplication();
        // With no context built yet, getInstance throws instead of returning null.
        assertThrows(IllegalStateException.class, MlKitContext::getInstance);
        ComponentRegistrar registrar = () -> Collections.singletonList(
                Component.create(String.class, c -> "ctx=" + (c.get(Context.class) == app)));
        ComponentDiscovery.registrars.add(registrar);
        // Runnable::run runs submitted work on the calling thread, so every component is built
        // before initialize returns.
        MlKitContext context = MlKitContext.initialize(app, Runnable::run);
        assertSame(context, MlKitContext.getInstance());
        assertSame(app, context.getApplicationContext());
        // The context registers itself as a component and resolves to the same object.
        assertSame(context, context.getComponent(MlKitContext.class));
        assertEquals("ctx=true", context.getComponent(String.class));
        // Only one context may exist at a time; a second initialize throws while the first is
        // still installed.
        assertThrows(IllegalStateException.class, () -> MlKitContext.initialize(app, Runnable::run));
        // Once the singleton is cleared and rebuilt, the earlier context no longer hands out its
        // components.
        MlKitContext.instance = null;
        MlKitContext.initialize(app, Runnable::run);
        assertThrows(IllegalStateException.class, () -> context.getComponent(String.class));
    }

    @Test
    public void instanceIsSetBeforeAFailingBuild() {
        // The only component throws while it is being built.
        ComponentDiscovery.registrars.add(() -> Collections.singletonList(
                Component.create(String.class, c -> { throw new IllegalArgumentException(); })));
        assertThrows(IllegalArgumentException.class, () -> MlKitContext.initialize(
                RuntimeEnvironment.getApplication(), Runnable::run));
        // The instance is published before components are built, so getInstance still succeeds
        // after the failed build.
        MlKitContext.getInstance();
    }

    @Test
    public void appVersionIsTheVersionCodeOrEmpty() {
        Context app = RuntimeEnvironment.getApplication();
        // A versionCode of 42 is reported as the string "42".
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 42;
        assertEquals("42", AppVersionUtils.getAppVersion(app));
        // This package name is unknown to the package manager, so the lookup fails and an empty
        // string comes back.
        Context unknown = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "no.such.pkg";
            }
        };
        assertEquals("", AppVersionUtils.getAppVersion(unknown));
    }
}
