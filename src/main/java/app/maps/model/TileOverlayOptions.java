/*
 * Holds tile overlay settings and writes them as fields 2 to 6 of a parcel, with the tile provider
 * sent as a binder. The no-argument constructor turns on visible and fadeIn. The int constructor
 * leaves both false and the provider null.
 */
package app.maps.model;

import app.data.parcel.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import delegates.TileProviderDelegate;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class TileOverlayOptions extends AbstractSafeParcelable
{
    /**
     * tileProvider may be null; writeToParcel then writes a null binder in field 2 instead of
     * calling asBinder.
     */
    public TileProviderDelegate tileProvider;
    public boolean visible;
    /**
     * zIndex and transparency are 0 after either constructor.
     */
    public float zIndex;
    public boolean fadeIn;
    public float transparency;
    public static final Parcelable.Creator<TileOverlayOptions> CREATOR = new ModelCreator(4);

    public TileOverlayOptions() {
        this.visible = true;
        this.fadeIn = true;
        this.transparency = 0.0f;
    }

    // Leaves every field at its default value.
    public TileOverlayOptions(final int unused) {
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = ParcelWriter.writeHeader(parcel, 20293);
        final TileProviderDelegate tileProvider = this.tileProvider;
        ParcelWriter.writeBinder(parcel, 2, (tileProvider == null) ? null : tileProvider.asBinder());
        final boolean visible = this.visible;
        ParcelWriter.writeTag(parcel, 3, 4);
        // Booleans are sent as the ints 1 or 0, after a tag with their field number and 4.
        parcel.writeInt((int)(visible ? 1 : 0));
        final float zIndex = this.zIndex;
        ParcelWriter.writeTag(parcel, 4, 4);
        parcel.writeFloat(zIndex);
        final boolean fadeIn = this.fadeIn;
        ParcelWriter.writeTag(parcel, 5, 4);
        parcel.writeInt((int)(fadeIn ? 1 : 0));
        final float transparency = this.transparency;
        ParcelWriter.writeTag(parcel, 6, 4);
        parcel.writeFloat(transparency);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
