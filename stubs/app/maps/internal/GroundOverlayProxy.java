package app.maps.internal;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * Stands in for the Play services maps binder proxy of IGroundOverlayDelegate.
 */
public final class GroundOverlayProxy extends BinderProxy implements GroundOverlayInterface {
    public GroundOverlayProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
