package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CountedTokenPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<CountedTokenPair> CREATOR = new ParcelCreator(19);
    public final String first;
    public final String second;
    public final int number;

    /**
     * The argument order is (number, first, second), while the parcel writes number last, as field
     * 3.
     */
    public CountedTokenPair(int number, String first, String second) {
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int _flags) {
        // 20293 is the object header marker.
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        // Field 3 is a 4-byte int.
        ParcelWriter.writeTag(parcel, 3, 4);
        // The int follows its tag directly. The 4 passed to writeTag matches the four bytes
        // writeInt adds.
        parcel.writeInt(this.number);
        ParcelWriter.finishHeader(parcel, header);
    }
}
