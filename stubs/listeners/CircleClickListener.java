package listeners;

import app.googlemaps.aidl.CircleTapStub;

/**
 * Stands in for the Play services maps GoogleMap's wrapper that hands circle taps from the maps service to the target.
 */
public final class CircleClickListener extends CircleTapStub {
    public final Object target;

    public CircleClickListener(Object target) {
        super("com.google.android.gms.maps.internal.IOnCircleClickListener", 3);
        this.target = target;
    }
}
