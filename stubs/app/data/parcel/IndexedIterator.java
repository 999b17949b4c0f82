package app.data.parcel;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for Guava's CompactHashMap.Itr: walks the map's slots and yields elementAt(index). */
public abstract class IndexedIterator implements Iterator {
    public final ArrayBackedMap source;
    public int index;

    public IndexedIterator(ArrayBackedMap source) {
        this.source = source;
    }

    public abstract Object elementAt(int i);

    @Override
    public boolean hasNext() {
        return index < source.size();
    }

    /**
     * Unlike Guava's, no remove and no concurrent-change check.
     */
    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(index++);
    }
}
