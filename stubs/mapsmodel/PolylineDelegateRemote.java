package mapsmodel;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * Stands in for the Play services maps binder proxy of IPolylineDelegate.
 */
public final class PolylineDelegateRemote extends BinderProxy implements PolylineDelegate {
    public PolylineDelegateRemote(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
