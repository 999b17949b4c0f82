package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelableCreatorFactory;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Holds seven strings. Each textN is written as parcel field N, so the fields run from 2 to 8.
 */
public final class StringBundleParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringBundleParcelable> CREATOR = new ParcelableCreatorFactory(24);
    public String text2;
    public String text3;
    public String text4;
    public String text5;
    public String text6;
    public String text7;
    public String text8;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field must be written before finishHeader closes the header that starts at
        // headerPosition.
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.text2);
        ParcelWriter.writeString(parcel, 3, this.text3);
        ParcelWriter.writeString(parcel, 4, this.text4);
        ParcelWriter.writeString(parcel, 5, this.text5);
        ParcelWriter.writeString(parcel, 6, this.text6);
        ParcelWriter.writeString(parcel, 7, this.text7);
        ParcelWriter.writeString(parcel, 8, this.text8);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
