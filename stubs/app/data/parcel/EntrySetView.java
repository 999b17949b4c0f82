package app.data.parcel;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Stands in for Guava's RegularImmutableMap.EntrySet for a map of one entry (key in slot 0, value in slot 1).
 */
public final class EntrySetView extends BaseImmutableSet {
    public final transient SingleEntryImmutableMap map;
    public final transient Object[] entries;

    public EntrySetView(SingleEntryImmutableMap map, Object[] entries) {
        this.map = map;
        this.entries = entries;
    }

    private SimpleEntry entry() {
        return new SimpleEntry(entries[0], entries[1]);
    }

    @Override
    public boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object value = entry.getValue();
        return value != null && value.equals(map.get(entry.getKey()));
    }

    @Override
    public int copyElements(int offset, Object[] target) {
        target[offset] = entry();
        return offset + 1;
    }

    @Override
    public Iterator iterator() {
        return Collections.singletonList(entry()).iterator();
    }

    @Override
    public int size() {
        return 1;
    }
}
