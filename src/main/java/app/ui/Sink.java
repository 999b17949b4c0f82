package app.ui;

/**
 * Receives the result of a permission request: permission name to granted.
 */
public interface Sink {
    /**
     * result is untyped; receivers cast it to the map of permission name to granted.
     */
    void onRequestPermissionsResult(Object result);
}
