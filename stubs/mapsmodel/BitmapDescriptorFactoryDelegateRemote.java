package mapsmodel;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * Stands in for the Play services maps binder proxy of IBitmapDescriptorFactoryDelegate.
 */
public final class BitmapDescriptorFactoryDelegateRemote extends BinderProxy implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryDelegateRemote(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
