package app.data.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two string fields are written with field numbers 2 and 3.
 */
public final class Sms extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Sms> CREATOR = new ParcelCreator(26);
    public String message;
    public String phoneNumber;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position is needed again at finishHeader.
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.writeString(parcel, 3, this.phoneNumber);
        ParcelWriter.finishHeader(parcel, header);
    }
}
