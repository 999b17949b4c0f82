package app.data.parcel;

/**
 * Wraps a new, empty ArrayBackedMap.
 */
public final class DefaultSourceFactory extends MapWrapper
{
    public DefaultSourceFactory()
    {
        super( new ArrayBackedMap() );
    }
}
