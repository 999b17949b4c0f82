package app.media;

import com.google.common.base.Preconditions;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

/**
 * Stands in for Guava's ImmutableList (this package's copy): read-only list; views share the backing array.
 */
public abstract class FixedList extends AbstractList implements RandomAccess {

    public Object[] getBackingArray() {
        return null;
    }

    public int getStartOffset() {
        throw new UnsupportedOperationException();
    }

    public int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public FixedList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // Empty range gives a view; Guava returns of().
        return length == size() ? this : new SubListView(this, fromIndex, length);
    }

    @Override
    public Iterator iterator() {
        return new WrappedListView(this, 0);
    }
}
