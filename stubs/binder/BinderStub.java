package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stands in for Play services' shrunk AIDL stub base: checks the interface token, then hands the
 * call to dispatchTransaction.
 */
public class BinderStub extends Binder implements IInterface {
    public final int kind;

    public BinderStub(String descriptor, int kind) {
        attachInterface(this, descriptor);
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Here super's answer is final for high codes, where Play services' base sends those it
        // leaves unhandled on to dispatch.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        return false;
    }
}
