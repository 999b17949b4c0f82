package geolocation;

import android.location.Location;

/** Stands in for the geolocator plugin's PositionChangedCallback. */
public interface PositionListener {
    void onPosition(Location location);
}
