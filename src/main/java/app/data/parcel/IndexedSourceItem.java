/*
 * Lets an IndexedIterator walk an ArrayBackedMap by slot index, with mode choosing what each slot
 * yields.
 */
package app.data.parcel;

public final class IndexedSourceItem extends IndexedIterator
{
    public final int mode;
    public final ArrayBackedMap map;

    public IndexedSourceItem( ArrayBackedMap map, int mode )
    {
        super( map );

        this.mode = mode;
        this.map = map;
    }

    @Override
    public final Object elementAt( int i )
    {
        int mode = this.mode;
        ArrayBackedMap map = this.map;

        // Mode 0 returns the key at i, mode 1 a MapEntry tied to the map and i, and any other mode
        // the value at i.
        switch ( mode ) {
            case 0:
                Object sentinel = ArrayBackedMap.SENTINEL;
                Object object = map.keyArray()[i];
                return object;

            case 1:
                return new MapEntry( map, i );

            default:
                sentinel = ArrayBackedMap.SENTINEL;
                object = map.valueArray()[i];
                return object;
        }
    }
}
