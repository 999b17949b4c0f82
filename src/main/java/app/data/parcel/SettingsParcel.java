/*
 * Holds six ints, a flag and an optional text as an immutable value and writes them to a Parcel as
 * one block framed by ParcelWriter.writeHeader and finishHeader.
 */
package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class SettingsParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<SettingsParcel> CREATOR = new ParcelCreator( 9 );
    public final int firstValue;

    public final int secondValue;

    public final int thirdValue;

    public final int fourthValue;

    public final int fifthValue;

    public final int sixthValue;

    public final boolean flag;

    public final String text;

    public SettingsParcel( int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int sixthValue, boolean flag, String text )
    {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void writeToParcel( Parcel parcel, int i )
    {
        int position;

        position = ParcelWriter.writeHeader( parcel, 20293 );
        // Ids 1 to 7 are fixed-width inline tags of size 4, each followed by its int; field 3, for
        // example, gets the tag 3 | 4 << 16 = 262147. These are written even when zero.
        ParcelWriter.writeTag( parcel, 1, 4 );

        parcel.writeInt( this.firstValue );
        ParcelWriter.writeTag( parcel, 2, 4 );

        parcel.writeInt( this.secondValue );
        ParcelWriter.writeTag( parcel, 3, 4 );

        parcel.writeInt( this.thirdValue );
        ParcelWriter.writeTag( parcel, 4, 4 );

        parcel.writeInt( this.fourthValue );
        ParcelWriter.writeTag( parcel, 5, 4 );

        parcel.writeInt( this.fifthValue );
        ParcelWriter.writeTag( parcel, 6, 4 );

        parcel.writeInt( this.sixthValue );
        ParcelWriter.writeTag( parcel, 7, 4 );

        // The flag travels as an int, 1 for true and 0 for false, under the same size-4 tag form.
        parcel.writeInt( this.flag ? 1 : 0 );
        // Only the text is optional: when it is null, field 8 is left out entirely.
        ParcelWriter.writeString( parcel, 8, this.text );
        ParcelWriter.finishHeader( parcel, position );
    }
}
