package listeners;

import app.googlemaps.aidl.ResultCallbackStub;

import markers.MarkerManager;

/**
 * Stands in for the Play services maps GoogleMap's wrapper that hands info-window requests from the maps service to the target.
 */
public final class InfoWindowListener extends ResultCallbackStub {
    public final MarkerManager target;

    public InfoWindowListener(MarkerManager target) {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 3);
        this.target = target;
    }
}
