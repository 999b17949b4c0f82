package mapsmodel;

import android.os.IBinder;


/**
 * Stands in for the Play services maps binder proxy of ICircleDelegate.
 */
public final class CircleDelegateRemote extends app.maps.internal.TileOverlayProxy implements CircleDelegate {
    public CircleDelegateRemote(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
