package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Holds seven strings, written as parcel fields 2 to 8 in declaration order.
 */
public final class PersonName extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PersonName> CREATOR = new ParcelCreator(24);
    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written before finishHeader closes the header that starts at
        // headerPosition.
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.formattedName);
        ParcelWriter.writeString(parcel, 3, this.pronunciation);
        ParcelWriter.writeString(parcel, 4, this.prefix);
        ParcelWriter.writeString(parcel, 5, this.first);
        ParcelWriter.writeString(parcel, 6, this.middle);
        ParcelWriter.writeString(parcel, 7, this.last);
        ParcelWriter.writeString(parcel, 8, this.suffix);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
