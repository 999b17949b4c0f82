/*
 * Immutable list view of exactly one element, held in a caller-supplied array and read at a fixed
 * offset.
 */
package app.data.parcel;

import com.google.common.base.Preconditions;

import java.util.Objects;

public final class SingleItemList extends BaseImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int count;

    public SingleItemList(int offset, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        // The count is always one, so get accepts only index 0.
        this.count = 1;
    }

    @Override
    public final Object get(int i) {
        // Guava throws IndexOutOfBoundsException unless 0 <= i < count; with count 1, only i = 0
        // passes, and with offset 4 that reads elements[4].
        Preconditions.checkElementIndex(i, this.count);
        // the backing array holds entries in pairs, so each index spans two slots
        Object obj = this.elements[this.offset + (i + i)];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
