/*
 * Iterates over a FixedList by reading each position through source.get, bounded by the list's
 * size at the time the iterator is constructed.
 */
package app.media;

public final class WrappedListView extends IndexedIterator {
    public final FixedList source;

    public WrappedListView(FixedList source, int position) {
        super(source.size(), position);
        this.source = source;
    }

    @Override
    public final Object getElement(int index) {
        return this.source.get(index);
    }
}
