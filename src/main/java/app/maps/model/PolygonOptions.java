/*
 * Holds a polygon's outline, holes and styling, and writes them as a numbered-field parcel. The
 * no-argument constructor gives empty point and hole lists and no style spans. The full
 * constructor stores the given lists by reference, so a caller that keeps a list shares it with
 * this object. writeToParcel emits fields 2 to 12 in order inside one header block.
 */
package app.maps.model;

import app.data.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PolygonOptions extends AbstractSafeParcelable
{
    public final List points;
    public final List holes;
    public float strokeWidth = 10.0f;
    public int strokeColor = -16777216;
    public int fillColor = 0;
    public float zIndex = 0.0f;
    public boolean visible = true;
    public boolean geodesic = false;
    public boolean clickable = false;
    /**
     * strokeJointType and styleSpans are final and set only by the constructors; the no-argument
     * one fixes them at 0 and null.
     */
    public final int strokeJointType;
    public final List styleSpans;
    public static final Parcelable.Creator<PolygonOptions> CREATOR = new ModelCreator(14);

    public PolygonOptions() {
        this.strokeJointType = 0;
        // With styleSpans null, field 12 is written through writeParcelableList with a null list.
        this.styleSpans = null;
        this.points = new ArrayList();
        this.holes = new ArrayList();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeParcelableList(parcel, 2, this.points);
        final List holes = this.holes;
        // holes gets its own nested header with id 3 and is written through Parcel.writeList. When
        // holes is null, field 3 is left out entirely.
        if (holes != null) {
            final int holesStart = ParcelWriter.writeHeader(parcel, 3);
            parcel.writeList(holes);
            ParcelWriter.finishHeader(parcel, holesStart);
        }
        final float strokeWidth = this.strokeWidth;
        ParcelWriter.writeTag(parcel, 4, 4);
        parcel.writeFloat(strokeWidth);
        final int strokeColor = this.strokeColor;
        ParcelWriter.writeTag(parcel, 5, 4);
        parcel.writeInt(strokeColor);
        final int fillColor = this.fillColor;
        ParcelWriter.writeTag(parcel, 6, 4);
        parcel.writeInt(fillColor);
        final float zIndex = this.zIndex;
        ParcelWriter.writeTag(parcel, 7, 4);
        parcel.writeFloat(zIndex);
        final boolean visible = this.visible;
        // Booleans are sent as the ints 1 or 0, each after a tag carrying its field number and 4.
        ParcelWriter.writeTag(parcel, 8, 4);
        parcel.writeInt((int)(visible ? 1 : 0));
        final boolean geodesic = this.geodesic;
        ParcelWriter.writeTag(parcel, 9, 4);
        parcel.writeInt((int)(geodesic ? 1 : 0));
        final boolean clickable = this.clickable;
        ParcelWriter.writeTag(parcel, 10, 4);
        parcel.writeInt((int)(clickable ? 1 : 0));
        final int strokeJointType = this.strokeJointType;
        ParcelWriter.writeTag(parcel, 11, 4);
        parcel.writeInt(strokeJointType);
        ParcelWriter.writeParcelableList(parcel, 12, this.styleSpans);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    /**
     * Takes every field at once and checks none of them; a null holes list here drops field 3 from
     * every later write.
     */
    public PolygonOptions(final ArrayList points, final ArrayList holes, final float strokeWidth, final int strokeColor, final int fillColor, final float zIndex, final boolean visible, final boolean geodesic, final boolean clickable, final int strokeJointType, final ArrayList styleSpans) {
        this.points = points;
        this.holes = holes;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.strokeJointType = strokeJointType;
        this.styleSpans = styleSpans;
    }
}
