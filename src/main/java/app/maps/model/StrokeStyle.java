/*
 * Immutable stroke style holding width, colours, visibility and a texture, written as fields 2 to
 * 6 of a parcel. Each StyleSpan carries one. PolylineOptions builds new instances from its
 * existing spans when it writes.
 */
package app.maps.model;

import app.data.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StrokeStyle extends AbstractSafeParcelable
{
    /**
     * All fields are final, so a different width or visibility needs a new instance, as
     * PolylineOptions creates for each span.
     */
    public final float width;
    public final int color;
    public final int fillColor;
    /**
     * The visible flag goes across as an int, 1 or 0; a polyline sets it to its own.
     */
    public final boolean visible;
    public final IconDescriptor texture;
    public static final Parcelable.Creator<StrokeStyle> CREATOR = new ModelCreator(1);

    public StrokeStyle(final float width, final int color, final int fillColor, final boolean visible, final IconDescriptor texture) {
        this.width = width;
        this.color = color;
        this.fillColor = fillColor;
        this.visible = visible;
        this.texture = texture;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = ParcelWriter.writeHeader(parcel, 20293);
        final float width = this.width;
        // Each scalar takes a tag with its field number and 4 ahead of its value. The texture then
        // goes through writeParcelable with the caller's flags.
        ParcelWriter.writeTag(parcel, 2, 4);
        parcel.writeFloat(width);
        final int color = this.color;
        ParcelWriter.writeTag(parcel, 3, 4);
        parcel.writeInt(color);
        final int fillColor = this.fillColor;
        ParcelWriter.writeTag(parcel, 4, 4);
        parcel.writeInt(fillColor);
        final boolean visible = this.visible;
        ParcelWriter.writeTag(parcel, 5, 4);
        parcel.writeInt((int)(visible ? 1 : 0));
        ParcelWriter.writeParcelable(parcel, 6, this.texture, flags);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
