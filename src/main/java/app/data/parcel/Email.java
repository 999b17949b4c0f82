package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class Email extends AbstractSafeParcelable {
    /**
     * Kind 22 selects readEmail: id 2 type, 3 address, 4 subject, 5 body.
     */
    public static final Parcelable.Creator<Email> CREATOR = new ParcelCreator(22);
    public String subject;
    public String address;
    public String body;
    public int type;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by finishHeader at headerPosition, so every field must
        // be written between the two calls.
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        // type is field 2, written as a tag and then a raw int. The strings take fields 3 to 5.
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeInt(this.type);
        // address goes before subject though declared after it; the ids, not declaration order,
        // set this.
        ParcelWriter.writeString(parcel, 3, this.address);
        ParcelWriter.writeString(parcel, 4, this.subject);
        ParcelWriter.writeString(parcel, 5, this.body);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
