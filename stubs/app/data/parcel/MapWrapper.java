package app.data.parcel;

import java.util.Map;

/** Another name of EntryStore (Guava's AbstractMapBasedMultimap). */
public abstract class MapWrapper extends EntryStore {
    public MapWrapper(Map map) {
        super(map);
    }
}
