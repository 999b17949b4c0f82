/*
 * Pairs a stroke style with a length and writes both as fields 2 and 3 of a parcel. The
 * constructor rejects a length of 0 or below, so every instance holds a length above zero.
 */
package app.maps.model;

import app.data.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StyleSpan extends AbstractSafeParcelable
{
    public final StrokeStyle style;
    public final double length;
    public static final Parcelable.Creator<StyleSpan> CREATOR = new ModelCreator(2);

    public StyleSpan(final StrokeStyle style, final double length) {
        if (length <= 0.0) {
            throw new IllegalArgumentException("A style must be applied to some segments on a polyline.");
        }
        this.style = style;
        this.length = length;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, this.style, flags);
        final double length = this.length;
        // The double length is tagged with 8 rather than the 4 used for ints and floats, matching
        // its eight bytes.
        ParcelWriter.writeTag(parcel, 3, 8);
        parcel.writeDouble(length);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
