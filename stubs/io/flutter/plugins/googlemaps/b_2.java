package io.flutter.plugins.googlemaps;

/**
 * Stands in for the Flutter maps plugin's CircleController (one shape on the map); the tap path only looks it
 * up.
 */
public class b_2 {
}
