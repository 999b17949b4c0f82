package app.data.parcel;

import java.util.HashMap;

/** Stands in for Guava's HashMultimap-like store ML Kit logging keeps per key: the EntryStore multimap. */
public final class DefaultEntryStore extends EntryStore {
    public DefaultEntryStore() {
        super(new HashMap());
    }
}
