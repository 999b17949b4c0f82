/*
 * Wraps a ground overlay interface and reads its state over IPC. Each method casts the interface
 * to GroundOverlayProxy, sends a request with a transaction code, decodes one value from the reply
 * and recycles the reply. The codes are 2 for the id, 4 for the position, 10 for the bounds, 19
 * for equality and 20 for the hash. A RemoteException is rethrown as the unchecked
 * RuntimeRemoteException.
 */
package app.maps.model;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import app.maps.internal.GroundOverlayInterface;
import app.maps.internal.GroundOverlayProxy;
import app.maps.internal.ParcelCodec;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class GroundOverlayDelegate {

    /**
     * Must be a non-null GroundOverlayProxy by the time any method runs, because each method casts
     * it and calls it.
     */
    public final GroundOverlayInterface delegate;

    public GroundOverlayDelegate(GroundOverlayInterface delegate) {
        this.delegate = delegate;
    }

    public final LatLngBounds getBounds() {
        try {
            GroundOverlayProxy proxy = (GroundOverlayProxy) this.delegate;
            Parcel reply = proxy.transactForReply(proxy.obtainData(), 10);
            // Bounds and position are decoded with their own Parcelable creators through
            // ParcelCodec.readTypedObject.
            LatLngBounds latLngBounds = (LatLngBounds) ParcelCodec.readTypedObject(reply, LatLngBounds.CREATOR);
            reply.recycle();
            return latLngBounds;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getId() {
        try {
            GroundOverlayProxy proxy = (GroundOverlayProxy) this.delegate;
            Parcel reply = proxy.transactForReply(proxy.obtainData(), 2);
            String string = reply.readString();
            reply.recycle();
            return string;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final LatLng getPosition() {
        try {
            GroundOverlayProxy proxy = (GroundOverlayProxy) this.delegate;
            Parcel reply = proxy.transactForReply(proxy.obtainData(), 4);
            LatLng latLng = (LatLng) ParcelCodec.readTypedObject(reply, LatLng.CREATOR);
            reply.recycle();
            return latLng;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // An argument that is not a GroundOverlayDelegate, null included, returns false without
        // any remote call.
        if (!(obj instanceof GroundOverlayDelegate)) {
            return false;
        }
        try {
            GroundOverlayInterface delegate = this.delegate;
            GroundOverlayInterface otherDelegate = ((GroundOverlayDelegate) obj).delegate;
            GroundOverlayProxy proxy = (GroundOverlayProxy) delegate;
            Parcel data = proxy.obtainData();
            // The other overlay's interface goes out as a strong binder, and the remote side
            // answers with an int in which nonzero means equal.
            ParcelCodec.writeStrongInterface(data, otherDelegate);
            Parcel reply = proxy.transactForReply(data, 19);
            boolean result = reply.readInt() != 0;
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            GroundOverlayProxy proxy = (GroundOverlayProxy) this.delegate;
            // The hash also comes from the remote side, which pairs it with the remote equality
            // check in equals.
            Parcel reply = proxy.transactForReply(proxy.obtainData(), 20);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
