package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stands in for the maps library's PatternItem base: wire type (0 dash, 1 dot, 2 gap) and length,
 * written as fields 2 and 3.
 */
public class BasePatternItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BasePatternItem> CREATOR = new ModelCreator(5);

    public final int type;
    public final Float patternLength;

    public BasePatternItem(int type, Float patternLength) {
        this.type = type;
        this.patternLength = patternLength;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeInt(type);
        ParcelWriter.writeFloat(parcel, 3, patternLength);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
