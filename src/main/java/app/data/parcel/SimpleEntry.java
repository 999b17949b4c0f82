package app.data.parcel;

import java.io.Serializable;

/**
 * Key and value are fixed at construction.
 */
public final class SimpleEntry<K, V> extends BaseEntry implements Serializable {

    public final K key;
    public final V value;

    public SimpleEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final K getKey() {
        return this.key;
    }

    @Override
    public final V getValue() {
        return this.value;
    }

    /**
     * Entries are read-only, so this always throws.
     */
    @Override
    public final V setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
