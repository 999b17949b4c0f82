/*
 * Holds a marker's settings and writes them as a numbered-field parcel. The no-argument
 * constructor sets the non-zero defaults: anchor 0.5/1.0, visible, info-window anchor 0.5/0.0 and
 * alpha 1.0. The int constructor leaves every field at its Java default, so there visible is false
 * and alpha is 0. Callers set the public fields directly or through setPosition. writeToParcel
 * then emits every field, with the icon and the info window sent as binders.
 */
package app.maps.model;

import app.data.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class MarkerOptions extends AbstractSafeParcelable
{
    /**
     * position starts null in both constructors; setPosition refuses null, but the field is public
     * and can also be assigned directly.
     */
    public LatLng position;
    public String title;
    public String snippet;
    /**
     * icon may stay null; it is then sent as a null binder in field 5.
     */
    public BitmapDescriptor icon;
    public float anchorU;
    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public View infoWindow;
    public float alpha;
    public float zIndex;
    public int collisionBehavior;
    public float elevation;
    public int priority;
    public String tag;
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new ModelCreator(12);

    public MarkerOptions() {
        this.anchorU = 0.5f;
        this.anchorV = 1.0f;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0f;
        this.infoWindowAnchorU = 0.5f;
        this.infoWindowAnchorV = 0.0f;
        this.alpha = 1.0f;
        this.collisionBehavior = 0;
    }

    // Leaves every field at its default value.
    public MarkerOptions(final int unused) {
    }

    public final void setPosition(final LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position; }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.position, flags);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.snippet);
        final BitmapDescriptor icon = this.icon;
        // A null icon gives a null binder here, so asBinder is only called on an icon that exists.
        ParcelWriter.writeBinder(parcel, 5, (icon == null) ? null : icon.remoteObject.asBinder());
        final float anchorU = this.anchorU;
        // Each scalar is preceded by writeTag with its field number and 4, matching the four-byte
        // int or float written after it. Booleans are sent as the ints 1 or 0.
        ParcelWriter.writeTag(parcel, 6, 4);
        parcel.writeFloat(anchorU);
        final float anchorV = this.anchorV;
        ParcelWriter.writeTag(parcel, 7, 4);
        parcel.writeFloat(anchorV);
        final boolean draggable = this.draggable;
        ParcelWriter.writeTag(parcel, 8, 4);
        parcel.writeInt((int)(draggable ? 1 : 0));
        final boolean visible = this.visible;
        ParcelWriter.writeTag(parcel, 9, 4);
        parcel.writeInt((int)(visible ? 1 : 0));
        final boolean flat = this.flat;
        ParcelWriter.writeTag(parcel, 10, 4);
        parcel.writeInt((int)(flat ? 1 : 0));
        final float rotation = this.rotation;
        ParcelWriter.writeTag(parcel, 11, 4);
        parcel.writeFloat(rotation);
        final float infoWindowAnchorU = this.infoWindowAnchorU;
        ParcelWriter.writeTag(parcel, 12, 4);
        parcel.writeFloat(infoWindowAnchorU);
        final float infoWindowAnchorV = this.infoWindowAnchorV;
        ParcelWriter.writeTag(parcel, 13, 4);
        parcel.writeFloat(infoWindowAnchorV);
        final float alpha = this.alpha;
        ParcelWriter.writeTag(parcel, 14, 4);
        parcel.writeFloat(alpha);
        final float zIndex = this.zIndex;
        ParcelWriter.writeTag(parcel, 15, 4);
        parcel.writeFloat(zIndex);
        final int collisionBehavior = this.collisionBehavior;
        // Field numbers jump from 15 to 17, so no field 16 is written. Elevation, field 21, comes
        // last, after the tag string in field 20.
        ParcelWriter.writeTag(parcel, 17, 4);
        parcel.writeInt(collisionBehavior);
        // infoWindow is passed to ObjectWrapper.wrap with no null check, unlike icon above.
        ParcelWriter.writeBinder(parcel, 18, ObjectWrapper.wrap(this.infoWindow).asBinder());
        final int priority = this.priority;
        ParcelWriter.writeTag(parcel, 19, 4);
        parcel.writeInt(priority);
        ParcelWriter.writeString(parcel, 20, this.tag);
        final float elevation = this.elevation;
        ParcelWriter.writeTag(parcel, 21, 4);
        parcel.writeFloat(elevation);
        // finishHeader closes the block opened at headerStart, so it must come after the last
        // field is written.
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
