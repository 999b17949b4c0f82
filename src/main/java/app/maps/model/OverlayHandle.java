/*
 * Wraps an overlay delegate so that two handles compare and hash through the remote object. equals
 * sends the other handle's delegate in a request with code 8 and reads back an int flag. hashCode
 * sends code 9 and reads back an int. Each reply is recycled after the read, and a RemoteException
 * becomes the unchecked RuntimeRemoteException.
 */
package app.maps.model;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import delegates.OverlayDelegate;
import delegates.OverlayProxy;
import app.maps.internal.ParcelCodec;

public final class OverlayHandle
{
    public final OverlayDelegate delegate;

    /**
     * equals and hashCode need delegate to be a non-null OverlayProxy; otherwise the cast or the
     * call throws.
     */
    public OverlayHandle(final OverlayDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof OverlayHandle)) {
            return false;
        }
        try {
            final OverlayDelegate delegate = this.delegate;
            final OverlayDelegate otherDelegate = ((OverlayHandle)o).delegate;
            final OverlayProxy overlayProxy = (OverlayProxy)delegate;
            final Parcel request = overlayProxy.obtainParcel();
            ParcelCodec.writeStrongInterface(request, otherDelegate);
            final Parcel reply = overlayProxy.transact(request, 8);
            // A nonzero int from the remote side means the two overlays are equal; zero means they
            // differ.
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
            final OverlayProxy overlayProxy = (OverlayProxy) this.delegate;
            final Parcel request = overlayProxy.obtainParcel();
            final Parcel reply = overlayProxy.transact(request, 9);
            final int hash = reply.readInt();
            reply.recycle();
            return hash;
        }
        catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
}
