/*
 * Wraps a non-null remote object handle; MarkerDelegate.setIcon and GroundOverlayOptions read
 * remoteObject to send the image across a binder call.
 */
package app.maps.model;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptor {

    public final IObjectWrapper remoteObject;

    public BitmapDescriptor(IObjectWrapper remoteObject) {
        Preconditions.checkNotNull(remoteObject);
        this.remoteObject = remoteObject;
    }
}
