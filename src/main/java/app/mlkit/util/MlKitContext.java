package app.mlkit.util;

import app.components.Component;
import app.components.ComponentDefaults;
import app.components.ComponentDiscovery;
import app.components.ComponentRuntime;
import app.processing.ComponentProcessor;
import app.ref.ClassRef;
import app.tasks.TaskOptions;
import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;

/**
 * The main context for ML Kit, holding the component runtime.
 */
public final class MlKitContext {

    /**
     * Guards instance for both initialize and getInstance.
     */
    public static final Object lock = new Object();
    public static MlKitContext instance;


    public ComponentRuntime componentRuntime;

    /**
     * Gets the MlKitContext instance set up by initialize.
     *
     * @return The MlKitContext instance
     */
    public static MlKitContext getInstance() {
        // Throws until initialize has run.
        synchronized (lock) {
            Preconditions.checkState(instance != null, "MlKitContext has not been initialized");
            MlKitContext current = instance;
            Preconditions.checkNotNull(current);
            return current;
        }
    }

    /**
     * Initializes the application-level context.
     *
     * @param context a context; its application context is used when available.
     */
    public static MlKitContext initialize(
            Context context, TaskOptions options) {
        // A second call throws; the instance is set before components are built, so a failure in
        // building still leaves it set.
        synchronized (lock) {
            Preconditions.checkState(instance == null, "MlKitContext is already initialized");
            MlKitContext mlKitContext = new MlKitContext();
            instance = mlKitContext;
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                context = applicationContext;
            }
            // Registrars come from the discovery service declared for ML Kit in the manifest.
            ArrayList discovered = new ComponentDiscovery(context,
                    new ClassRef(MlKitComponentDiscoveryService.class)).discover();
            ArrayList registrars = new ArrayList<>();
            ArrayList components = new ArrayList<>();
            ComponentProcessor processor = ComponentDefaults.PROCESSOR;
            registrars.addAll(discovered);
            // Registers the context and this object so components can depend on them.
            components.add(Component.of(context, Context.class));
            components.add(Component.of(mlKitContext, MlKitContext.class));
            (mlKitContext.componentRuntime = new ComponentRuntime(options, registrars, components, processor)).initializeEager(true);
            return instance;
        }
    }

    /**
     * Gets the Android application Context.
     *
     * @return the application context.
     */
    public final Context getApplicationContext() {
        return (Context) getComponent(Context.class);
    }

    /**
     * Returns the component registered in this context for the given class.
     */
    public final Object getComponent(Class anInterface) {
        // Throws once another instance has replaced this one.
        Preconditions.checkState(instance == this, "MlKitContext has been deleted");
        Preconditions.checkNotNull(componentRuntime);
        return componentRuntime.get(anInterface);
    }
}
