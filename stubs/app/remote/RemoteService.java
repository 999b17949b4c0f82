package app.remote;

import android.os.IBinder;

import app.binder.BinderProxy;

/** Stands in for a Play services API's remote service interface proxy. */
public class RemoteService extends BinderProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
