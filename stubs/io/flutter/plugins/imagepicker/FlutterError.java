package io.flutter.plugins.imagepicker;

/**
 * Stands in for the image_picker plugin's Messages.FlutterError: an error with a code and details.
 */
public class FlutterError extends RuntimeException {
    public final String code;
    public final Object details;

    public FlutterError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
