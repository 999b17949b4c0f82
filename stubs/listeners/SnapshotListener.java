package listeners;

import app.googlemaps.aidl.BitmapCallbackStub;

import com.google.android.gms.maps.GoogleMap;

/**
 * Stands in for the Play services maps GoogleMap's wrapper that hands a map snapshot from the maps service to the target.
 */
public final class SnapshotListener extends BitmapCallbackStub {
    public final GoogleMap.SnapshotReadyCallback target;

    public SnapshotListener(GoogleMap.SnapshotReadyCallback target) {
        super("com.google.android.gms.maps.internal.ISnapshotReadyCallback", 3);
        this.target = target;
    }
}
