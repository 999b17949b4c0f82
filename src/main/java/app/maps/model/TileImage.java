/*
 * Holds a tile's width, height and image bytes, and writes them as fields 2 to 4 of a parcel. The
 * byte array is kept by reference, so changes made to it later show up in the next write.
 */
package app.maps.model;

import app.data.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TileImage extends AbstractSafeParcelable
{
    public final int width;
    public final int height;
    public final byte[] data;
    public static final Parcelable.Creator<TileImage> CREATOR = new ModelCreator(3);

    /**
     * Nothing here ties width and height to the length of data; all three pass through unchanged.
     */
    public TileImage(final int width, final int height, final byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = ParcelWriter.writeHeader(parcel, 20293);
        final int width = this.width;
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeInt(width);
        final int height = this.height;
        ParcelWriter.writeTag(parcel, 3, 4);
        parcel.writeInt(height);
        ParcelWriter.writeByteArray(parcel, 4, this.data);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
