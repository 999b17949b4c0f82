/*
 * Wraps a polygon delegate and answers getId, equals and hashCode through it. Each method casts
 * the delegate to PolygonDelegateProxy, obtains a request parcel and transacts with code 2, 19 or
 * 20. It reads back a string, an int flag or an int, then recycles the reply. A RemoteException
 * becomes the unchecked RuntimeRemoteException, so callers need no checked exception handling.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import app.googlemaps.aidl.PolygonDelegateProxy;
import com.google.android.gms.common.internal.Preconditions;
import app.maps.internal.ParcelCodec;
import mapsmodel.PolygonDelegate;

public final class ShapeHandle
{
    public final PolygonDelegate delegate;

    public ShapeHandle(final PolygonDelegate delegate)
    {
        // A null delegate is rejected at construction, before any remote call could need it.
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public final String getId() {
        try {
            // Only a PolygonDelegateProxy delegate works; any other type makes this cast throw
            // ClassCastException.
            final PolygonDelegateProxy shapeProxy = (PolygonDelegateProxy) this.delegate;
            final Parcel request = shapeProxy.obtainParcel();
            final Parcel reply = shapeProxy.transact(request, 2);
            final String id = reply.readString();
            reply.recycle();
            return id;
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    @Override
    public final boolean equals(final Object o) {
        // A null argument or a non-ShapeHandle returns false without any remote call.
        if (!(o instanceof ShapeHandle)) {
            return false;
        }
        try {
            final PolygonDelegate delegate = this.delegate;
            final PolygonDelegate otherDelegate = ((ShapeHandle)o).delegate;
            final PolygonDelegateProxy shapeProxy = (PolygonDelegateProxy) delegate;
            final Parcel request = shapeProxy.obtainParcel();
            // The other handle's delegate goes into the request as a strong interface, and a
            // nonzero int in the reply means the two are equal.
            ParcelCodec.writeStrongInterface(request, otherDelegate);
            final Parcel reply = shapeProxy.transact(request, 19);
            final boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    @Override
    public final int hashCode() {
        try {
            final PolygonDelegateProxy shapeProxy = (PolygonDelegateProxy) this.delegate;
            final Parcel request = shapeProxy.obtainParcel();
            final Parcel reply = shapeProxy.transact(request, 20);
            final int hash = reply.readInt();
            reply.recycle();
            return hash;
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
}
