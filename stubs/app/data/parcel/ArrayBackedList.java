package app.data.parcel;

import com.google.common.base.Preconditions;

/** Stands in for Guava's RegularImmutableList: the first size slots of an array, read-only. */
public final class ArrayBackedList extends BaseImmutableList {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, EMPTY_ARRAY);

    public final transient Object[] items;
    public final transient int size;

    public ArrayBackedList(int size, Object[] items) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, size);
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] getBackingArray() {
        return items;
    }

    @Override
    public int getStartIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return size;
    }

    @Override
    public int copyElements(int offset, Object[] target) {
        System.arraycopy(items, 0, target, offset, size);
        return offset + size;
    }
}
