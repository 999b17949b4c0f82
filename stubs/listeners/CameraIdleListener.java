package listeners;

import app.googlemaps.aidl.CameraIdleStub;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stands in for the Play services maps GoogleMap's wrapper that hands camera-idle calls from the maps service to the target.
 */
public final class CameraIdleListener extends CameraIdleStub {
    public final GoogleMap.OnCameraIdleListener target;

    public CameraIdleListener(GoogleMap.OnCameraIdleListener target) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 3);
        this.target = target;
    }
}
