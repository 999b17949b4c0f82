package mapsmodel;

import android.os.IBinder;
import android.os.IInterface;

import app.googlemaps.aidl.MarkerDelegateProxy;
import app.maps.internal.MarkerInterface;

/**
 * Stands in for the Play services maps IMarkerDelegate.Stub's asInterface: a same-process marker
 * as is, any other binder in the marker proxy, null for null.
 */
public final class MarkerRemoteStub {
    private MarkerRemoteStub() {
    }

    public static MarkerInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        return local instanceof MarkerInterface ? (MarkerInterface) local : new MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 3);
    }
}
