package io.flutter.plugins.googlemaps;

/** Stands in for the maps plugin's pigeon Result (shrunk name): success or error of a call. */
public interface y0_2 {
    void success(Object result);

    void error(Throwable error);

    default void b(Throwable error) {
        error(error);
    }
}
