package app.data.parcel;

/** Stands in for Guava's CompactHashMap.MapEntry: a live view of one slot of the map. */
public final class MapEntry extends BaseEntry {
    public final ArrayBackedMap map;
    public final int index;

    public MapEntry(ArrayBackedMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.keyArray()[index];
    }

    @Override
    public Object getValue() {
        return map.valueArray()[index];
    }

    @Override
    public Object setValue(Object value) {
        Object old = getValue();
        map.valueArray()[index] = value;
        return old;
    }
}
