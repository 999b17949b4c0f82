package app.collections;

/** Makes a new, empty collection. */
public interface CollectionFactory {
    /**
     * Each call should return a fresh, empty collection, not a shared one.
     */
    Object createCollection();
}
