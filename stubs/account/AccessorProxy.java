package account;

import android.os.IBinder;

import binder.BinderProxy;

/** Stands in for Play services' IAccountAccessor proxy: a binder proxy for a remote accessor. */
public final class AccessorProxy extends BinderProxy implements Accessor {
    public AccessorProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
