package io.flutter.plugins.googlemaps;

/** Stands in for the Flutter maps plugin's pigeon Messages: its result, error and renderer types. */
public final class Messages {
    private Messages() {
    }

    public enum PlatformRendererType {
        LEGACY,
        LATEST
    }

    /** The pigeon FlutterError: an error code, message and details from or for Dart. */
    public static class FlutterError extends RuntimeException {
        public final String code;
        public final Object details;

        public FlutterError(String code, String message, Object details) {
            super(message);
            this.code = code;
            this.details = details;
        }
    }

    /** The pigeon Result: success or error of a call. */
    public interface Result<T> {
        /**
         * Takes any Object here, where pigeon's Result takes the type argument T.
         */
        void success(Object result);

        void error(Throwable error);
    }
}
