package geolocation;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the geolocator plugin's fused location client: keeps each update request. */
public class LocationClient {
    public Object options;
    public final List<Object> requests = new ArrayList<>();

    public void requestUpdates(Object options) {
        requests.add(options);
    }
}
