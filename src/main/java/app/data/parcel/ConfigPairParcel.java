/*
 * Holds an immutable group of four strings, a summary and two SettingsParcel values, and flattens
 * them into a Parcel as one header-framed block through ParcelWriter. Each value goes out under
 * its own numeric id, the strings as 1 to 5 and the two settings as 6 and 7, so a reader matches
 * values by id rather than by position.
 */
package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConfigPairParcel extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<ConfigPairParcel> CREATOR = new ParcelCreator( 10 );
    public final SettingsParcel endSetting;

    public final String first;

    public final String second;
    public final SettingsParcel startSetting;
    public final String summary;
    public final String third;
    public final String fourth;

    public ConfigPairParcel( String first, String second, String third, String fourth, String summary,
            SettingsParcel startSetting, SettingsParcel endSetting )
    {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.summary = summary;
        this.startSetting = startSetting;
        this.endSetting = endSetting;
    }

    @Override
    public final void writeToParcel( Parcel parcel, int i )
    {
        int position;

        // A null field writes nothing at all, so an instance with only first set yields a block
        // holding just field 1; the two settings are nested as their own framed blocks and receive
        // the caller's flags.
        position = ParcelWriter.writeHeader( parcel, 20293 );
        ParcelWriter.writeString( parcel, 1, this.first );
        ParcelWriter.writeString( parcel, 2, this.second );
        ParcelWriter.writeString( parcel, 3, this.third );
        ParcelWriter.writeString( parcel, 4, this.fourth );
        ParcelWriter.writeString( parcel, 5, this.summary );
        ParcelWriter.writeParcelable( parcel, 6, this.startSetting, i );
        ParcelWriter.writeParcelable( parcel, 7, this.endSetting, i );
        ParcelWriter.finishHeader( parcel, position );
    }
}
