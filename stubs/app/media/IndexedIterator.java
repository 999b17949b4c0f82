package app.media;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Stands in for Guava's AbstractIndexedListIterator: a read-only list iterator over getElement(0..size-1).
 */
public abstract class IndexedIterator implements ListIterator {
    public final int size;
    public int position;

    public IndexedIterator(int size, int position) {
        this.size = size;
        // Position is not checked; Guava throws unless 0 <= position <= size.
        this.position = position;
    }

    public abstract Object getElement(int index);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getElement(position++);
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getElement(--position);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
