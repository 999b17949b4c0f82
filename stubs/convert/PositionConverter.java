package convert;

import com.google.android.gms.maps.model.CameraPosition;

import io.flutter.plugins.googlemaps.PlatformCameraPosition;

import java.util.Arrays;

/**
 * Stands in for the Flutter maps plugin's Convert: a map camera position as its pigeon message.
 */
public final class PositionConverter {
    private PositionConverter() {
    }

    public static PlatformCameraPosition toPosition(CameraPosition position) {
        return new PlatformCameraPosition(position.bearing, Arrays.asList(position.target.latitude, position.target.longitude), position.tilt, position.zoom);
    }
}
