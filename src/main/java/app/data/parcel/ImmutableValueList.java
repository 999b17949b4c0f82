/*
 * Set view of exactly one element that answers membership through a single-entry map and iteration
 * and copying through a one-item list.
 */
package app.data.parcel;

import java.util.Iterator;

public final class ImmutableValueList extends BaseImmutableSet {
    public final transient SingleEntryImmutableMap map;
    public final transient BaseImmutableList list;

    public ImmutableValueList(SingleEntryImmutableMap map, SingleItemList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyElements(int offset, Object[] target) {
        return this.list.copyElements(offset, target);
    }

    @Override
    public final boolean contains(Object value) {
        // Membership is a map lookup rather than a scan of list: true only when map returns a
        // non-null value for the argument.
        return this.map.get(value) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // Fixed at 1, matching the single slot that the SingleItemList passed to the constructor
        // exposes.
        return 1;
    }
}
