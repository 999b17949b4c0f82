/*
 * Holds a polyline's points and styling, and writes them as a numbered-field parcel. Both
 * constructors start the caps at Cap(0) and the spans at an empty list, and the full constructor
 * swaps in only non-null caps and spans. writeToParcel emits fields 2 to 12 straight from the
 * fields. It then builds field 13 by copying each style span with this line's width and
 * visibility, leaving the stored spans unchanged.
 */
package app.maps.model;

import app.data.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class PolylineOptions extends AbstractSafeParcelable
{
    public final List points;
    public float strokeWidth = 10.0f;
    public int strokeColor = -16777216;
    public float zIndex = 0.0f;
    public boolean visible = true;
    public boolean geodesic = false;
    public boolean clickable = false;
    /**
     * startCap and endCap are public and not final; writeToParcel calls toParcelable on both, so
     * they must be non-null at write time.
     */
    public BaseCap startCap;
    public BaseCap endCap;
    public int jointType = 0;
    /**
     * pattern starts null, and the full constructor stores whatever it is given, null included.
     */
    public List pattern = null;
    /**
     * styleSpans must be non-null when writing, because its size sets the capacity of the copy
     * list.
     */
    public List styleSpans;
    public static final Parcelable.Creator<PolylineOptions> CREATOR = new ModelCreator(15);

    public PolylineOptions() {
        this.startCap = new Cap(0);
        this.endCap = new Cap(0);
        this.styleSpans = new ArrayList();
        this.points = new ArrayList();
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeParcelableList(parcel, 2, this.points);
        final float strokeWidth = this.strokeWidth;
        ParcelWriter.writeTag(parcel, 3, 4);
        parcel.writeFloat(strokeWidth);
        final int strokeColor = this.strokeColor;
        ParcelWriter.writeTag(parcel, 4, 4);
        parcel.writeInt(strokeColor);
        final float zIndex = this.zIndex;
        ParcelWriter.writeTag(parcel, 5, 4);
        parcel.writeFloat(zIndex);
        final boolean visible = this.visible;
        ParcelWriter.writeTag(parcel, 6, 4);
        parcel.writeInt((int)(visible ? 1 : 0));
        final boolean geodesic = this.geodesic;
        ParcelWriter.writeTag(parcel, 7, 4);
        parcel.writeInt((int)(geodesic ? 1 : 0));
        final boolean clickable = this.clickable;
        ParcelWriter.writeTag(parcel, 8, 4);
        parcel.writeInt((int)(clickable ? 1 : 0));
        ParcelWriter.writeParcelable(parcel, 9, this.startCap.toParcelable(), flags);
        ParcelWriter.writeParcelable(parcel, 10, this.endCap.toParcelable(), flags);
        final int jointType = this.jointType;
        ParcelWriter.writeTag(parcel, 11, 4);
        parcel.writeInt(jointType);
        ParcelWriter.writeParcelableList(parcel, 12, this.pattern);
        final List styleSpans = this.styleSpans;
        // The copy list is sized to the span count, so an empty span list writes an empty field
        // 13.
        final ArrayList<StyleSpan> list = new ArrayList<StyleSpan>(styleSpans.size());
        final Iterator<StyleSpan> iterator = styleSpans.iterator();
        // Each span's style is rebuilt with this polyline's stroke width and visibility.
        while (iterator.hasNext()) {
            // The list is raw, so an element that is not a StyleSpan fails here with
            // ClassCastException.
            final StyleSpan styleSpan = iterator.next();
            final StrokeStyle style = styleSpan.style;
            final float width = style.width;
            // Example: take a span with width 4, colour c, fill f and length 2.5 on a line with
            // strokeWidth 10 and visible false. It becomes a StyleSpan of StrokeStyle(10, c, f,
            // false, same texture) over length 2.5, and the new StyleSpan accepts it because the
            // length was already positive.
            final Pair<Integer, Integer> colors = new Pair<>(style.color, style.fillColor);
            final Integer color = colors.first;
            final Integer fillColor = colors.second;
            // The rebuilt style takes this polyline's strokeWidth and visible flag, as the maps
            // library draws every span at the line's width. Colours, texture and length come from
            // each span.
            list.add(new StyleSpan(new StrokeStyle(this.strokeWidth, color, fillColor, this.visible, style.texture), styleSpan.length));
        }
        ParcelWriter.writeParcelableList(parcel, 13, list);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    /**
     * A null startCap, endCap or styleSpans keeps the Cap(0) or empty-list default set first;
     * points and pattern are stored exactly as given.
     */
    public PolylineOptions(final ArrayList points, final float strokeWidth, final int strokeColor, final float zIndex, final boolean visible, final boolean geodesic, final boolean clickable, final BaseCap startCap, final BaseCap endCap, final int jointType, final ArrayList pattern, final ArrayList styleSpans) {
        this.startCap = new Cap(0);
        this.endCap = new Cap(0);
        this.styleSpans = new ArrayList();
        this.points = points;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.zIndex = zIndex;
        this.visible = visible;
        this.geodesic = geodesic;
        this.clickable = clickable;
        if (startCap != null) {
            this.startCap = startCap;
        }
        if (endCap != null) {
            this.endCap = endCap;
        }
        this.jointType = jointType;
        this.pattern = pattern;
        if (styleSpans != null) {
            this.styleSpans = styleSpans;
        }
    }
}
