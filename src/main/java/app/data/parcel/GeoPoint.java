/*
 * Carries a mutable latitude and longitude pair and writes it through ParcelWriter as one framed
 * block.
 */
package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Latitude and longitude written as a length-prefixed block holding two doubles.
 */
public final class GeoPoint extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelCreator( 23 );
    public double lat;

    public double lng;

    @Override
    public final void writeToParcel( Parcel parcel, int i )
    {
        int position;

        position = ParcelWriter.writeHeader( parcel, 20293 );
        // Both coordinates use inline tags of size 8, ids 2 then 3, so they are written even when
        // zero and carry no separate length int.
        ParcelWriter.writeTag( parcel, 2, 8 );

        parcel.writeDouble( this.lat );
        ParcelWriter.writeTag( parcel, 3, 8 );

        parcel.writeDouble( this.lng );
        ParcelWriter.finishHeader( parcel, position );
    }
}
