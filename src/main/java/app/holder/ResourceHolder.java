package app.holder;

/**
 * Holds one target object.
 */
public final class ResourceHolder {
    /**
     * It is final and set once, so the holder can never be repointed.
     */
    public final Object target;

    public ResourceHolder(Object target) {
        this.target = target;
    }
}
