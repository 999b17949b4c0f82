package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The driver licence value (field 15) of a barcode. Nothing in the code sets or reads its fields, so it
 * writes an empty object.
 */
public final class DriverLicense extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DriverLicense> CREATOR = new ParcelCreator(8);

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // An empty block: the header is closed right away, and readEmpty reads no fields from it.
        ParcelWriter.finishHeader(parcel, ParcelWriter.writeHeader(parcel, 20293));
    }
}
