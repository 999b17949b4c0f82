package registry;

import holders.CallbackChannel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Flutter maps plugin's shape controllers (polylines, circles, polygons, ground
 * overlays): each shape's controller by Dart id, the Dart id by map-side id, and the callbacks.
 */
public class IdRegistry {
    public final Map<String, Object> controllersById = new HashMap<>();
    public final HashMap<String, String> idsByNativeId = new HashMap<>();
    public final CallbackChannel callbacks;

    public IdRegistry(CallbackChannel callbacks) {
        this.callbacks = callbacks;
    }
}
