package listeners;

import app.googlemaps.aidl.PolygonTapStub;

/**
 * Stands in for the Play services maps GoogleMap's wrapper that hands polygon taps from the maps service to the target.
 */
public final class PolygonClickListener extends PolygonTapStub {
    public final Object target;

    public PolygonClickListener(Object target) {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 3);
        this.target = target;
    }
}
