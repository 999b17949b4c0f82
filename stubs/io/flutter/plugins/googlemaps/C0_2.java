package io.flutter.plugins.googlemaps;

/**
 * Stands in for the Flutter maps plugin's PolylineController (one shape on the map); the tap path only looks it
 * up.
 */
public class C0_2 {
}
