/*
 * Builds an EntryStore over a freshly constructed ArrayBackedMap of its own.
 */
package app.data.parcel;

public final class DefaultSourceFactory extends EntryStore
{
    public DefaultSourceFactory()
    {
        super( new ArrayBackedMap() );
    }
}
