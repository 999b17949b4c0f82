/*
 * Holds ground overlay settings and writes them into a tagged parcel, with each field under a
 * fixed id from 2 to 13, between writeHeader and finishHeader.
 */
package app.maps.model;

import app.data.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GroundOverlayOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GroundOverlayOptions> CREATOR = new ModelCreator(8);

    /**
     * Must be non-null before writeToParcel runs, because that method dereferences it to send the
     * image's remote object as a binder.
     */
    public BitmapDescriptor image;

    public LatLng location;

    public float width;

    public float height;

    /**
     * Written under id 6, separately from location, which uses id 3.
     */
    public LatLngBounds bounds;

    public float bearing;

    public float zIndex;

    public boolean visible;
    /**
     * Written as given, because nothing in this class clamps transparency to a range.
     */
    public float transparency;
    public float anchorU;

    public float anchorV;

    public boolean clickable;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        // The image is sent as its underlying binder, not as a parcelable.
        ParcelWriter.writeBinder(parcel, 2, this.image.remoteObject.asBinder());
        ParcelWriter.writeParcelable(parcel, 3, this.location, flags);
        float width = this.width;
        // Floats and booleans are each tagged with size 4, and booleans go out as 1 or 0.
        ParcelWriter.writeTag(parcel, 4, 4);
        parcel.writeFloat(width);
        float height = this.height;
        ParcelWriter.writeTag(parcel, 5, 4);
        parcel.writeFloat(height);
        ParcelWriter.writeParcelable(parcel, 6, this.bounds, flags);
        float bearing = this.bearing;
        ParcelWriter.writeTag(parcel, 7, 4);
        parcel.writeFloat(bearing);
        float zIndex = this.zIndex;
        ParcelWriter.writeTag(parcel, 8, 4);
        parcel.writeFloat(zIndex);
        boolean visible = this.visible;
        ParcelWriter.writeTag(parcel, 9, 4);
        parcel.writeInt(visible ? 1 : 0);
        float transparency = this.transparency;
        ParcelWriter.writeTag(parcel, 10, 4);
        parcel.writeFloat(transparency);
        float anchorU = this.anchorU;
        ParcelWriter.writeTag(parcel, 11, 4);
        parcel.writeFloat(anchorU);
        float anchorV = this.anchorV;
        ParcelWriter.writeTag(parcel, 12, 4);
        parcel.writeFloat(anchorV);
        boolean clickable = this.clickable;
        ParcelWriter.writeTag(parcel, 13, 4);
        parcel.writeInt(clickable ? 1 : 0);
        // Closes the block opened at headerPosition once all twelve fields are written.
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
