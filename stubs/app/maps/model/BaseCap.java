package app.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.parcel.ParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Stands in for the maps library's Cap base: wire type (0 butt, 1 square, 2 round, 3 custom),
 * bitmap and reference width, written as fields 2 to 4.
 */
public class BaseCap extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BaseCap> CREATOR = new ModelCreator(6);

    public final int type;
    public final BitmapDescriptor bitmap;
    public final Float refWidth;

    public BaseCap(int type, BitmapDescriptor bitmap, Float refWidth) {
        this.type = type;
        this.bitmap = bitmap;
        this.refWidth = refWidth;
    }

    public final BaseCap toParcelable() {
        return this;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeInt(type);
        ParcelWriter.writeBinder(parcel, 3, bitmap == null ? null : bitmap.remoteObject.asBinder());
        ParcelWriter.writeFloat(parcel, 4, refWidth);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
