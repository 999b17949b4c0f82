package app.data.parcel;

import java.util.Arrays;

/**
 * Stands in for Guava's ImmutableCollection.ArrayBasedBuilder: collects non-null items in an array.
 */
public abstract class BuilderBase {
    public Object[] items;
    public int size;
    // Set once a list shares items; the next add copies the array first.
    public boolean built;

    public BuilderBase(int capacity) {
        this.items = new Object[capacity];
    }

    public final BuilderBase add(Object item) {
        item.getClass();
        if (built || size == items.length) {
            items = Arrays.copyOf(items, Math.max(size + 1, items.length + (items.length >> 1) + 1));
            built = false;
        }
        items[size++] = item;
        return this;
    }
}
