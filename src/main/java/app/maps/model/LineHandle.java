/*
 * Wraps a polyline delegate and answers getId, equals and hashCode through remote calls. Each
 * method casts the delegate to PolylineDelegateRemote, obtains a request parcel and transacts with
 * a fixed code (2, 15 or 16). It then reads one value from the reply and recycles the reply.
 * Equality is decided on the remote side, which receives the other handle's delegate. A
 * RemoteException is rethrown as the unchecked RuntimeRemoteException, so equals and hashCode keep
 * their Object signatures.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.common.internal.Preconditions;
import app.maps.internal.ParcelCodec;
import mapsmodel.PolylineDelegate;
import mapsmodel.PolylineDelegateRemote;

public final class LineHandle
{
    public final PolylineDelegate delegate;

    public LineHandle(final PolylineDelegate delegate) {
        // A null delegate is rejected here, so the remote calls below never start from a null
        // delegate.
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    public final String getId() {
        try {
            // The delegate must be a PolylineDelegateRemote; any other implementation makes this
            // cast throw ClassCastException.
            final PolylineDelegateRemote lineProxy = (PolylineDelegateRemote)this.delegate;
            final Parcel request = lineProxy.obtainParcel();
            final Parcel reply = lineProxy.transact(request, 2);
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
        // A null argument fails instanceof, so equals(null) returns false without any remote call.
        if (!(o instanceof LineHandle)) {
            return false;
        }
        try {
            final PolylineDelegate delegate = this.delegate;
            final PolylineDelegate otherDelegate = ((LineHandle)o).delegate;
            final PolylineDelegateRemote lineProxy = (PolylineDelegateRemote)delegate;
            final Parcel request = lineProxy.obtainParcel();
            // The other handle's delegate goes into the request as a strong interface, and a
            // nonzero int in the reply means the two are equal.
            ParcelCodec.writeStrongInterface(request, otherDelegate);
            final Parcel reply = lineProxy.transact(request, 15);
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
            final PolylineDelegateRemote lineProxy = (PolylineDelegateRemote) this.delegate;
            final Parcel request = lineProxy.obtainParcel();
            final Parcel reply = lineProxy.transact(request, 16);
            final int hash = reply.readInt();
            reply.recycle();
            return hash;
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
}
