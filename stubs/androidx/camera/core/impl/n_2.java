package androidx.camera.core.impl;

/** Stands in for CameraX's CameraCaptureMetaData.AfState under its shrunk name. */
public enum n_2 {
    UNKNOWN
}
