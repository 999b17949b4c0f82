package listeners;

import app.googlemaps.aidl.CameraMoveStartedStub;

/**
 * Stands in for the Play services maps GoogleMap's wrapper that hands camera-move-started calls from the maps service to the target.
 */
public final class CameraMoveStartedListener extends CameraMoveStartedStub {
    public final Object target;

    public CameraMoveStartedListener(Object target) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener", 3);
        this.target = target;
    }
}
