/*
 * Holds circle settings and flattens them into a tagged parcel. writeToParcel opens a header,
 * writes each field under its own id from 2 to 10, and then closes the header at the position
 * writeHeader returned.
 */
package app.maps.model;

import app.data.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CircleOptions extends AbstractSafeParcelable {
    /**
     * Parcels are turned back into instances through this creator.
     */
    public static final Parcelable.Creator<CircleOptions> CREATOR = new ModelCreator(7);

    public LatLng center;

    public double radius;

    public float strokeWidth;

    public int strokeColor;

    public int fillColor;

    public float zIndex;

    public boolean visible;

    public boolean clickable;

    public List strokePattern;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.center, flags);
        double radius = this.radius;
        // Each primitive is preceded by a tag carrying its id and byte size: 8 for the double
        // radius, and 4 for floats, ints and booleans.
        ParcelWriter.writeTag(parcel, 3, 8);
        parcel.writeDouble(radius);
        float strokeWidth = this.strokeWidth;
        ParcelWriter.writeTag(parcel, 4, 4);
        parcel.writeFloat(strokeWidth);
        int strokeColor = this.strokeColor;
        ParcelWriter.writeTag(parcel, 5, 4);
        parcel.writeInt(strokeColor);
        int fillColor = this.fillColor;
        ParcelWriter.writeTag(parcel, 6, 4);
        parcel.writeInt(fillColor);
        float zIndex = this.zIndex;
        ParcelWriter.writeTag(parcel, 7, 4);
        parcel.writeFloat(zIndex);
        boolean visible = this.visible;
        ParcelWriter.writeTag(parcel, 8, 4);
        // Booleans travel as ints, 1 for true and 0 for false.
        parcel.writeInt(visible ? 1 : 0);
        boolean clickable = this.clickable;
        ParcelWriter.writeTag(parcel, 9, 4);
        parcel.writeInt(clickable ? 1 : 0);
        ParcelWriter.writeParcelableList(parcel, 10, this.strokePattern);
        // Closes the block opened at headerPosition, so it has to come after every field is
        // written.
        ParcelWriter.finishHeader(parcel, headerPosition);
    }
}
