package app.googlemaps.aidl;

import android.os.IBinder;

/**
 * Stands in for the Play services maps binder proxy of ICameraUpdateFactoryDelegate under the
 * second name the maps factory proxy uses; it is the camera update factory proxy.
 */
public final class CameraUpdateDelegateProxy extends CameraUpdateFactoryProxy {
    public CameraUpdateDelegateProxy(IBinder iBinder, String str, int type) {
        super(iBinder, str, type);
    }
}
