/*
 * Controls one marker across IPC. Every method casts the wrapped MarkerInterface to
 * MarkerDelegateProxy, writes its arguments into a parcel from obtainData, and sends the parcel
 * with a transaction code. Getters and equals use transactForReply, read one value and then
 * recycle the reply. Setters and showInfoWindow use transactNoReply and read nothing back. A
 * RemoteException surfaces as the unchecked RuntimeRemoteException.
 */
package app.maps.model;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import app.maps.internal.MarkerInterface;
import app.googlemaps.aidl.MarkerDelegateProxy;
import app.maps.internal.ParcelCodec;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * The class is not final, so MarkerHandle instances pass the instanceof check in equals and are
 * compared remotely with plain MarkerDelegate instances.
 */
public class MarkerDelegate {

    /**
     * Must be a MarkerDelegateProxy at runtime, because every method casts it to reach obtainData
     * and the transact helpers.
     */
    public final MarkerInterface marker;

    public MarkerDelegate(MarkerInterface marker) {
        Preconditions.checkNotNull(marker);
        this.marker = marker;
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not a MarkerDelegate, null included, is unequal without a remote call.
        if (!(obj instanceof MarkerDelegate)) {
            return false;
        }
        try {
            MarkerInterface marker = this.marker;
            MarkerInterface otherMarker = ((MarkerDelegate) obj).marker;
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) marker;
            Parcel data = proxy.obtainData();
            // The other marker goes out as a strong interface, and code 16 asks the remote side to
            // compare; a nonzero int in the reply means equal.
            ParcelCodec.writeStrongInterface(data, otherMarker);
            Parcel reply = proxy.transactForReply(data, 16);
            boolean result = reply.readInt() != 0;
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getId() {
        try {
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) this.marker;
            // Code 2 returns the marker's id string.
            Parcel reply = proxy.transactForReply(proxy.obtainData(), 2);
            // readString returns null if the remote side wrote a null string.
            String string = reply.readString();
            reply.recycle();
            return string;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final LatLng getPosition() {
        try {
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) this.marker;
            Parcel reply = proxy.transactForReply(proxy.obtainData(), 4);
            // Code 4 returns the position, decoded with LatLng.CREATOR through
            // ParcelCodec.readTypedObject.
            LatLng latLng = (LatLng) ParcelCodec.readTypedObject(reply, LatLng.CREATOR);
            reply.recycle();
            return latLng;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getTitle() {
        try {
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) this.marker;
            // Code 6 returns the title string, which is the read side of the code 5 call in
            // setTitle.
            Parcel reply = proxy.transactForReply(proxy.obtainData(), 6);
            String string = reply.readString();
            reply.recycle();
            return string;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) this.marker;
            // Code 17 gives the remote hash, which pairs with the remote equality check in equals.
            Parcel reply = proxy.transactForReply(proxy.obtainData(), 17);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final boolean isInfoWindowShown() {
        try {
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) this.marker;
            // Code 13 answers whether the info window shows, as an int where nonzero means yes.
            Parcel reply = proxy.transactForReply(proxy.obtainData(), 13);
            boolean shown = reply.readInt() != 0;
            reply.recycle();
            return shown;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void showInfoWindow() {
        try {
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) this.marker;
            // Code 11 shows the marker's info window and expects no reply.
            proxy.transactNoReply(proxy.obtainData(), 11);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setIcon(BitmapDescriptor bitmapDescriptor) {
        // A null descriptor throws NullPointerException when remoteObject is read; that is not a
        // RemoteException, so the catch lets it through.
        MarkerInterface marker = this.marker;
        try {
            IObjectWrapper remoteObject = bitmapDescriptor.remoteObject;
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) marker;
            Parcel data = proxy.obtainData();
            // The icon is sent as its remote object handle under code 18, not as bitmap data.
            ParcelCodec.writeStrongInterface(data, remoteObject);
            proxy.transactNoReply(data, 18);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPosition(LatLng latLng) {
        // Null is rejected here, before any parcel is obtained, so nothing is sent.
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        try {
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) this.marker;
            Parcel data = proxy.obtainData();
            // The position goes out as a typed LatLng under code 3, which is the write side of
            // code 4.
            ParcelCodec.writeTypedObject(data, latLng);
            proxy.transactNoReply(data, 3);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setZIndex(float zIndex) {
        try {
            // No range check is applied, so any float, negative values included, is sent as it is.
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) this.marker;
            Parcel data = proxy.obtainData();
            data.writeFloat(zIndex);
            // Code 27 sets the z-index, sent as a float.
            proxy.transactNoReply(data, 27);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTitle(String str) {
        try {
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) this.marker;
            Parcel data = proxy.obtainData();
            data.writeString(str);
            // Code 5 sets the title, and a null string is passed through unchanged.
            proxy.transactNoReply(data, 5);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setSnippet(String str) {
        try {
            MarkerDelegateProxy proxy = (MarkerDelegateProxy) this.marker;
            Parcel data = proxy.obtainData();
            data.writeString(str);
            // Code 7 sets the snippet, using the same string encoding as the title.
            proxy.transactNoReply(data, 7);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
