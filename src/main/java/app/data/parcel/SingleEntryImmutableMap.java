/*
 * Implements an immutable Map with exactly one mapping, holding the key in entries[0] and the
 * value in entries[1]. get compares a non-null key against entries[0]. keySet, values and entrySet
 * build views over the same array on first call and cache them in transient fields. put, remove,
 * clear and putAll throw UnsupportedOperationException, and the forwarded Map defaults reach put
 * or remove whenever they must write, so they throw then too.
 */
package app.data.parcel;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class SingleEntryImmutableMap implements Map, Serializable {
    /**
     * The array is not copied, so writes to it change what get returns.
     */
    public final transient Object[] entries;
    public transient EntrySetView entrySetCache;
    public transient ImmutableValueList keySetCache;
    public transient SingleItemList valuesCache;

    public SingleEntryImmutableMap(Object[] entries) {
        this.entries = entries;
    }

    /**
     * True only for the stored key, since a match either returns a non-null value or throws.
     */
    public final boolean contains(Object key) {
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return hasValue(value);
    }

    /**
     * Always throws; clear() calls it, so the throw null after that call is never reached.
     */
    public final void rejectWrite() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object key) {
        return contains(key);
    }

    /**
     * Any object that is not a Map is unequal; a Map is compared by entry set.
     */
    public final boolean mapEquals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Map) {
            Map map = (Map) other;
            return entrySet().equals(map.entrySet());
        }
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        return mapEquals(other);
    }

    public final int computeHashCode() {
        return OptionalLazy.setCaptureMode(entrySet());
    }

    public final Set getOrCreateKeySet() {
        ImmutableValueList immutableValueList = this.keySetCache;
        if (immutableValueList != null) {
            return immutableValueList;
        }
        ImmutableValueList newKeySet = new ImmutableValueList(this, new SingleItemList(0, this.entries));
        this.keySetCache = newKeySet;
        return newKeySet;
    }

    /**
     * Fixed answers, since the map always holds exactly one entry.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return formatEntries();
    }

    @Override
    public final void clear() {
        rejectWrite();
        throw null;
    }

    /**
     * The default calls get and the function, then put or remove; only a null result for an absent
     * key returns without throwing.
     */
    @Override
    public final Object compute(Object key, BiFunction function) {
        return Map.super.compute(key, function);
    }

    /**
     * Returns the stored value on a match; for any other key, a non-null function result reaches
     * put and throws.
     */
    @Override
    public final Object computeIfAbsent(Object key, Function function) {
        return Map.super.computeIfAbsent(key, function);
    }

    /**
     * For the stored key the function runs and then put or remove throws; any other key returns
     * null.
     */
    @Override
    public final Object computeIfPresent(Object key, BiFunction function) {
        return Map.super.computeIfPresent(key, function);
    }

    @Override
    public final void forEach(BiConsumer consumer) {
        Map.super.forEach(consumer);
    }

    public final void rejectPutAll(Map map) {
        throw new UnsupportedOperationException();
    }

    /**
     * Any key except the stored one, null included, yields defaultValue.
     */
    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        return value != null ? value : defaultValue;
    }

    public final String formatEntries() {
        // Initial capacity: eight characters per entry, capped.
        StringBuilder sb = new StringBuilder((int) Math.min(1 * 8L, 1073741824L));
        // Produces "{key=value}"; for example, entries {"a", 1} give "{a=1}".
        sb.append('{');
        boolean first = true;
        for (Map.Entry entry : (Iterable<Map.Entry>) entrySet()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    public final boolean hasValue(Object value) {
        if (this.valuesCache == null) {
            this.valuesCache = new SingleItemList(1, this.entries);
        }
        return this.valuesCache.contains(value);
    }

    @Override
    public final Set keySet() {
        return getOrCreateKeySet();
    }

    /**
     * The default ends in put or remove for any arguments, so this always throws.
     */
    @Override
    public final Object merge(Object key, Object value, BiFunction function) {
        return Map.super.merge(key, value, function);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the current value for the stored key without writing; any other key reaches put and
     * throws.
     */
    @Override
    public final Object putIfAbsent(Object key, Object value) {
        return Map.super.putIfAbsent(key, value);
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws through put for the stored key, even when the new value is equal; any other key
     * returns null.
     */
    @Override
    public final Object replace(Object key, Object value) {
        return Map.super.replace(key, value);
    }

    @Override
    public final void replaceAll(BiFunction function) {
        Map.super.replaceAll(function);
    }

    @Override
    public final Collection values() {
        if (this.valuesCache == null) {
            this.valuesCache = new SingleItemList(1, this.entries);
        }
        return this.valuesCache;
    }

    @Override
    public final EntrySetView entrySet() {
        EntrySetView entrySetView = this.entrySetCache;
        if (entrySetView != null) {
            return entrySetView;
        }
        EntrySetView newEntrySet = new EntrySetView(this, this.entries);
        this.entrySetCache = newEntrySet;
        return newEntrySet;
    }

    /**
     * rejectPutAll always throws, even for an empty map, so the throw null is never reached.
     */
    @Override
    public final void putAll(Map map) {
        rejectPutAll(map);
        throw null;
    }

    @Override
    public final int hashCode() {
        return computeHashCode();
    }

    /**
     * A null key gives null without reading entries. Otherwise entries[0], and on a match
     * entries[1], must be non-null or NullPointerException is thrown. Example: with entries {"a",
     * 1}, get("a") gives 1 and get("b") gives null.
     */
    @Override
    public final Object get(Object key) {
        Object value;
        if (key != null) {
            Object storedKey = this.entries[0];
            Objects.requireNonNull(storedKey);
            if (storedKey.equals(key)) {
                value = this.entries[1];
                Objects.requireNonNull(value);
            } else {
                value = null;
            }
        } else {
            value = null;
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    /**
     * Returns false unless key and value match the stored pair; on a match, remove throws.
     */
    @Override
    public final boolean remove(Object key, Object value) {
        return Map.super.remove(key, value);
    }

    /**
     * Returns false unless key and oldValue match the stored pair; on a match, put throws.
     */
    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        return Map.super.replace(key, oldValue, newValue);
    }
}
