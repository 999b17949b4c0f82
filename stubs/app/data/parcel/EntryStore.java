package app.data.parcel;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Guava's AbstractMapBasedMultimap: a multimap over a backing map, which starts empty.
 */
public abstract class EntryStore {
    public final Map map;

    public EntryStore(Map map) {
        Preconditions.checkArgument(map.isEmpty());
        this.map = map;
    }

    // Multimap put: the value is added to the key's list.
    public boolean add(Object key, Object value) {
        List values = (List) map.get(key);
        if (values == null) {
            values = new ArrayList();
            map.put(key, values);
        }
        return values.add(value);
    }
}
