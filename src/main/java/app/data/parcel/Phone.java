package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Phone number of a contact card: type as int 2, number as string 3.
 */
public final class Phone extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Phone> CREATOR = new ParcelCreator(3);
    public int type;
    public String number;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeString(parcel, 3, this.number);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
