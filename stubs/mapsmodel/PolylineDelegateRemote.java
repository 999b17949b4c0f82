package mapsmodel;

import android.os.IBinder;


/**
 * Stands in for the Play services maps binder proxy of IPolylineDelegate.
 */
public final class PolylineDelegateRemote extends delegates.LineProxy implements PolylineDelegate {
    public PolylineDelegateRemote(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
