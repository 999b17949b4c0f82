package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelableCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableInfo> CREATOR = new ParcelableCreatorFactory(22);
    public String subtitle;
    public String title;
    public String token;
    public int version;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by finishHeader at headerPosition, so every field must
        // be written between the two calls.
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        // version is field 2, written as a tag and then a raw int. The strings take fields 3 to 5.
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.subtitle);
        ParcelWriter.writeString(parcel, 5, this.token);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
