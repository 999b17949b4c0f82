package ipc;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Stands in for Play services' MessengerIpcClient messenger wrapper: accepts only a binder whose
 * descriptor is android.os.IMessenger.
 */
public final class ServiceAdapter {
    public final Messenger messenger;

    public ServiceAdapter(IBinder binder) throws RemoteException {
        if (!"android.os.IMessenger".equals(binder.getInterfaceDescriptor())) {
            throw new RemoteException("Invalid interface descriptor: " + binder.getInterfaceDescriptor());
        }
        this.messenger = new Messenger(binder);
    }
}
