package listeners;

import app.googlemaps.aidl.PolylineTapStub;

/**
 * Stands in for the Play services maps GoogleMap's wrapper that hands polyline taps from the maps service to the target.
 */
public final class PolylineClickListener extends PolylineTapStub {
    public final Object target;

    public PolylineClickListener(Object target) {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 3);
        this.target = target;
    }
}
