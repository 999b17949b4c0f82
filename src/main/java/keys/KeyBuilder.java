package keys;

/**
 * Collects what an ItemKey is made from: a key type and an optional count.
 */
public final class KeyBuilder {
    public Object keyType;
    /**
     * Left null when the key has no count.
     */
    public Object count;
}
