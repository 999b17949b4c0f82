/*
 * Wraps a circle delegate and answers identity questions over IPC. Each of equals, getId and
 * hashCode builds a request parcel on the delegate proxy, sends it with a transaction code, reads
 * one value from the reply and recycles the reply. A RemoteException is rethrown as the unchecked
 * RuntimeRemoteException.
 */
package app.maps.model;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import app.maps.internal.ParcelCodec;

import android.os.Parcel;
import android.os.RemoteException;
import mapsmodel.CircleDelegate;
import mapsmodel.CircleDelegateRemote;

public final class CircleHandle {
    /**
     * Must be a CircleDelegateRemote at runtime, because every method casts it to that type to
     * reach obtainData and transactForReply.
     */
    public final CircleDelegate delegate;

    public CircleHandle(CircleDelegate delegate) {
        Preconditions.checkNotNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Anything that is not a CircleHandle, null included, is unequal without a remote call.
        if (!(obj instanceof CircleHandle)) {
            return false;
        }
        try {
            CircleDelegate delegate = this.delegate;
            CircleDelegate otherDelegate = ((CircleHandle) obj).delegate;
            CircleDelegateRemote proxy = (CircleDelegateRemote) delegate;
            Parcel data = proxy.obtainData();
            // The remote side decides equality and receives the other delegate as a strong binder
            // interface.
            ParcelCodec.writeStrongInterface(data, otherDelegate);
            // Code 17 compares two circles, code 2 reads the id, and code 18 reads the hash;
            // changing them would call other remote methods.
            Parcel reply = proxy.transactForReply(data, 17);
            boolean result = reply.readInt() != 0;
            // The reply parcel is returned for reuse and is not read after this.
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final String getId() {
        try {
            CircleDelegateRemote proxy = (CircleDelegateRemote) this.delegate;
            Parcel reply = proxy.transactForReply(proxy.obtainData(), 2);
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
            CircleDelegateRemote proxy = (CircleDelegateRemote) this.delegate;
            Parcel reply = proxy.transactForReply(proxy.obtainData(), 18);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
