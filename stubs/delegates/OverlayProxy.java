package delegates;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * Stands in for the Play services maps binder proxy of ITileOverlayDelegate.
 */
public final class OverlayProxy extends BinderProxy implements OverlayDelegate {
    public OverlayProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
