package io.flutter.plugins.googlemaps;

/**
 * Stands in for the Flutter maps plugin's pigeon FlutterError: an error code, message and details
 * from or for Dart.
 */
public class x_2 extends RuntimeException {
    public final String code;
    public final Object details;

    public x_2(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
