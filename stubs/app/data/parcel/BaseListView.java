package app.data.parcel;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for Guava's AbstractMapBasedMultimap.WrappedList: a view of the values one key holds in a store.
 */
public class BaseListView extends AbstractList implements ParentCollection {
    public final EntryStore store;
    public final Object key;
    public final List list;
    public final ParentCollection parent;

    public BaseListView(EntryStore store, Object key, List list, ParentCollection parent) {
        this.store = store;
        this.key = key;
        this.list = list;
        this.parent = parent;
    }

    /**
     * Read-only here, unlike Guava's, which writes changes through.
     */
    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
