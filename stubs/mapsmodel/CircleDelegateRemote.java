package mapsmodel;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * Stands in for the Play services maps binder proxy of ICircleDelegate.
 */
public final class CircleDelegateRemote extends BinderProxy implements CircleDelegate {
    public CircleDelegateRemote(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
