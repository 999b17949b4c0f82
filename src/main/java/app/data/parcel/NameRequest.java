package app.data.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Two string fields are written with field numbers 2 and 3.
 */
public final class NameRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NameRequest> CREATOR = new q3.x_2(26);
    public String firstName;
    public String lastName;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position is needed again at finishHeader.
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.firstName);
        ParcelWriter.writeString(parcel, 3, this.lastName);
        ParcelWriter.finishHeader(parcel, header);
    }
}
