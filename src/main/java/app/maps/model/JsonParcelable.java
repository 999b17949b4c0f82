/*
 * Carries a non-null JSON string through a parcel as a single string field with id 2.
 */
package app.maps.model;

import com.google.android.gms.common.internal.Preconditions;
import app.data.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class JsonParcelable extends AbstractSafeParcelable {
    /**
     * Parcels are turned back into instances through this creator.
     */
    public static final Parcelable.Creator<JsonParcelable> CREATOR = new ModelCreator(11);

    public final String json;

    public JsonParcelable(String json) {
        // A null argument throws NullPointerException with this message at construction, so
        // writeToParcel always has a string to write.
        Preconditions.checkNotNull(json, "json must not be null");
        this.json = json;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.json);
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
