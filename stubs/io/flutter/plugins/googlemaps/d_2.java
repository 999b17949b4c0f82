package io.flutter.plugins.googlemaps;

import holders.CallbackChannel;

import registry.IdRegistry;

import java.util.Map;

/**
 * Stands in for the Flutter maps plugin's circles and polygons controllers under their shrunk
 * field names: b = controllers by Dart id, c = Dart id by map-side id, d = callbacks.
 */
public class d_2 extends IdRegistry {
    public final Map<String, Object> b = controllersById;
    public final Map<String, String> c = idsByNativeId;
    public final CallbackChannel d = callbacks;

    public d_2(CallbackChannel callbacks) {
        super(callbacks);
    }
}
