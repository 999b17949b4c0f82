package androidx.camera.core.impl;

/**
 * Stands in for CameraX's CameraCaptureResult (shrunk name).
 */
public class o_2 {
}
