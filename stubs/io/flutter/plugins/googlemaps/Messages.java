package io.flutter.plugins.googlemaps;

/** Stands in for the Flutter maps plugin's pigeon Messages: its result, error and renderer types. */
public final class Messages {
    private Messages() {
    }

    public enum PlatformRendererType {
        LEGACY,
        LATEST
    }

    public static class FlutterError extends x_2 {
        public FlutterError(String code, String message, Object details) {
            super(code, message, details);
        }
    }

    public interface Result<T> extends y0_2 {
    }
}
