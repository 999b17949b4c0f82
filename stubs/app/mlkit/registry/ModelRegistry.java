package app.mlkit.registry;

/** Stands in for ML Kit's model file helper component. */
public final class ModelRegistry {
    public static final Object LOCK = new Object();
}
