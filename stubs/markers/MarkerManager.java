package markers;

import app.maps.model.MarkerDelegate;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the maps utility library's MarkerManager, the map's info-window adapter: the
 * collection each marker belongs to.
 */
public class MarkerManager {
    public final Map<MarkerDelegate, MarkerCollection> collectionsByMarker = new HashMap<>();
}
