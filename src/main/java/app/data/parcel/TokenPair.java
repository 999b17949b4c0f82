package app.data.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TokenPair extends AbstractSafeParcelable {

    /**
     * TokenPairB and CountedTokenPair pass 18 and 19 to the same creator type.
     */
    public static final Parcelable.Creator<TokenPair> CREATOR = new ParcelCreator(17);
    public final String first;
    public final String second;

    public TokenPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // 20293 is the object header marker.
        int header = ParcelWriter.writeHeader(parcel, 20293);
        // Both fields go between writeHeader and finishHeader, which closes at the returned
        // position.
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.finishHeader(parcel, header);
    }
}
