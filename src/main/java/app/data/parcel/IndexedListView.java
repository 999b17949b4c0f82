/*
 * List view over a store entry that declares RandomAccess, so callers may index it instead of
 * iterating.
 */
package app.data.parcel;

import java.util.List;
import java.util.RandomAccess;

public final class IndexedListView extends BaseListView implements RandomAccess {
    public IndexedListView(EntryStore store, Object key, List list, ParentCollection parent) {
        super(store, key, list, parent);
    }
}
