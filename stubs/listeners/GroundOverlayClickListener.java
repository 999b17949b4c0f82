package listeners;

import app.googlemaps.aidl.GroundOverlayTapStub;

/**
 * Stands in for the Play services maps GoogleMap's wrapper that hands ground overlay taps from the maps service to the target.
 */
public final class GroundOverlayClickListener extends GroundOverlayTapStub {
    public final Object target;

    public GroundOverlayClickListener(Object target) {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener", 3);
        this.target = target;
    }
}
