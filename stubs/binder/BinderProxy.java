package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for Play services' shrunk AIDL proxy base: requests carry the interface token, replies
 * are checked for a remote exception.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // Sends the request and returns the reply past its exception header; the caller recycles it.
    public final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final void transactNoReply(Parcel data, int code) throws RemoteException {
        transactAndRead(data, code).recycle();
    }

    // The names other callers use for obtainData and transactAndRead; a one-way caller of transact
    // leaves the reply unread.
    public final Parcel obtainRequest() {
        return obtainData();
    }

    public final Parcel obtainParcel() {
        return obtainData();
    }

    public final Parcel transactForReply(Parcel data, int code) throws RemoteException {
        return transactAndRead(data, code);
    }

    public final Parcel transact(Parcel data, int code) throws RemoteException {
        return transactAndRead(data, code);
    }
}
