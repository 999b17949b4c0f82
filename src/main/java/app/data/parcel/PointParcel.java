package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creator.IndexedCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Point written as a length-prefixed block holding two doubles.
 */
public final class PointParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<PointParcel> CREATOR = new IndexedCreator( 23 );
    public double x;

    public double y;

    @Override
    public final void writeToParcel( Parcel parcel, int i )
    {
        int position;

        position = ParcelWriter.writeHeader( parcel, 20293 );
        // The tag holds field id 2 and size 8, the width of one double: 2 | 8 << 16 = 0x00080002.
        ParcelWriter.writeTag( parcel, 2, 8 );

        parcel.writeDouble( this.x );
        ParcelWriter.writeTag( parcel, 3, 8 );

        parcel.writeDouble( this.y );
        ParcelWriter.finishHeader( parcel, position );
    }
}
