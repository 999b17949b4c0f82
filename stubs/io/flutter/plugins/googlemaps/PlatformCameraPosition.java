package io.flutter.plugins.googlemaps;

import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the Flutter maps plugin's pigeon PlatformCameraPosition: bearing, target
 * [latitude, longitude], tilt and zoom, sent to Dart as a list.
 */
public final class PlatformCameraPosition {
    public final double bearing;
    /**
     * A plain list here; the plugin's class holds a PlatformLatLng instead.
     */
    public final List<Double> target;
    public final double tilt;
    public final double zoom;

    public PlatformCameraPosition(double bearing, List<Double> target, double tilt, double zoom) {
        this.bearing = bearing;
        this.target = target;
        this.tilt = tilt;
        this.zoom = zoom;
    }

    public List<Object> toList() {
        return Arrays.asList(bearing, target, tilt, zoom);
    }

    @SuppressWarnings("unchecked")
    static PlatformCameraPosition fromList(List<?> list) {
        return new PlatformCameraPosition((Double) list.get(0), (List<Double>) list.get(1), (Double) list.get(2), (Double) list.get(3));
    }
}
