package listeners;

import app.googlemaps.aidl.CameraMoveStub;

/**
 * Stands in for the Play services maps GoogleMap's wrapper that hands camera-move calls from the maps service to the target.
 */
public final class CameraMoveListener extends CameraMoveStub {
    public final Object target;

    public CameraMoveListener(Object target) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener", 3);
        this.target = target;
    }
}
