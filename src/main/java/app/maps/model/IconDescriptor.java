/*
 * Carries an image reference across a parcel as a binder. The constructor turns the received
 * IBinder into a BitmapDescriptor, and writeToParcel writes that descriptor's remote binder back
 * as field 2, inside a header block that finishHeader closes.
 */
package app.maps.model;

import app.data.parcel.ParcelWriter;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class IconDescriptor extends AbstractSafeParcelable
{
    public final BitmapDescriptor bitmapDescriptor;
    /**
     * The other model classes in this package pass different numbers to the same ModelCreator
     * type; this one uses 16.
     */
    public static final Parcelable.Creator<IconDescriptor> CREATOR = new ModelCreator(16);

    public IconDescriptor(final IBinder binder) {
        this.bitmapDescriptor = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(binder));
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        final int headerStart = ParcelWriter.writeHeader(parcel, 20293);
        ParcelWriter.writeBinder(parcel, 2, this.bitmapDescriptor.remoteObject.asBinder());
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}
