package app.maps.internal;

import android.os.IBinder;

import binder.BinderProxy;

/** Another name of the Play services maps ICircleDelegate proxy as TileOverlayDelegate calls it (mapsmodel.CircleDelegateRemote extends it). */
public abstract class TileOverlayProxy extends BinderProxy {
    protected TileOverlayProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
