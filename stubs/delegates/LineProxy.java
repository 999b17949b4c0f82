package delegates;

import android.os.IBinder;

import binder.BinderProxy;

/** Another name of the Play services maps IPolylineDelegate proxy (mapsmodel.PolylineDelegateRemote extends it). */
public abstract class LineProxy extends BinderProxy {
    protected LineProxy(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
