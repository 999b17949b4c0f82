package androidx.camera.core.impl;

/** Stands in for CameraX's CameraCaptureMetaData.AfMode under its shrunk name. */
public enum k_2 {
    UNKNOWN
}
