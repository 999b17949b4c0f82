package app.data.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Field numbers start at 2 and are written out of declaration order, so a reader must follow these
 * numbers.
 */
public final class ApiKeyRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ApiKeyRequest> CREATOR = new ParcelCreator(6);
    public ParcelableStringArray[] entries;
    public StringBundleParcelable account;
    public String scope;
    public ParcelableInfo[] items;
    public TagInfo[] tags;
    public String[] extras;
    public String token;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must be passed to finishHeader so the object
        // length gets filled in.
        int header = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.account, i);
        ParcelWriter.writeString(parcel, 3, this.token);
        ParcelWriter.writeString(parcel, 4, this.scope);
        ParcelWriter.writeParcelableArray(parcel, 5, this.tags, i);
        ParcelWriter.writeParcelableArray(parcel, 6, this.items, i);
        ParcelWriter.writeStringArray(parcel, 7, this.extras);
        ParcelWriter.writeParcelableArray(parcel, 8, this.entries, i);
        ParcelWriter.finishHeader(parcel, header);
    }
}
