package app.camera;

/**
 * A request handed to a processing dispatcher.
 */
public interface RequestCallback {
}
