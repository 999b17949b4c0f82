package app.camera;

/**
 * Stands in for CameraX's Camera2CameraImpl internal states.
 */
public enum CameraState {
    INITIALIZED,
    OPENING,
    OPENED,
    CONFIGURED,
    CLOSING,
    RELEASED
}
