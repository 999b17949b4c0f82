/*
 * Address record that writes itself into an Android Parcel as a header-framed block, putting the
 * type and the address lines into numbered fields between opening and closing the header.
 */
package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Address extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Address> CREATOR = new ParcelCreator(1);
    public int type;
    public String[] addressLines;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position marks the open block, and finishHeader must run after every field
        // so that the whole block is closed.
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeStringArray(parcel, 3, this.addressLines);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
