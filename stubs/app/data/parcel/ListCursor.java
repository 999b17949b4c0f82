package app.data.parcel;

import app.media.IndexedIterator;

import java.util.List;

/**
 * Stands in for Guava's ImmutableList.Itr: a read-only list iterator whose bound is the size at start.
 */
public final class ListCursor extends IndexedIterator {
    public final List list;

    public ListCursor(List list, int position) {
        super(list.size(), position);
        this.list = list;
    }

    @Override
    public Object getElement(int index) {
        return list.get(index);
    }
}
