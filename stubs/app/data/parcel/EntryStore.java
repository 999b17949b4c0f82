package app.data.parcel;

import com.google.common.base.Preconditions;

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
}
