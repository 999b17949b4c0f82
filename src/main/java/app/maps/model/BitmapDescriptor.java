package app.maps.model;

import app.checks.Checks;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptor {

    public final IObjectWrapper remoteObject;

    public BitmapDescriptor(IObjectWrapper remoteObject) {
        // A descriptor needs a remote object, since overlays and markers send it as a binder.
        Checks.checkNotNull(remoteObject);
        this.remoteObject = remoteObject;
    }
}
