package app.maps.model;

import app.checks.Checks;
import app.dynamic.RemoteObjectWrapper;

public final class BitmapDescriptor {

    public final RemoteObjectWrapper remoteObject;

    public BitmapDescriptor(RemoteObjectWrapper remoteObject) {
        // A descriptor needs a remote object, since overlays and markers send it as a binder.
        Checks.checkNotNull(remoteObject);
        this.remoteObject = remoteObject;
    }
}
