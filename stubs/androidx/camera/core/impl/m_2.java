package androidx.camera.core.impl;

/** Stands in for CameraX's CameraCaptureMetaData.AeState under its shrunk name. */
public enum m_2 {
    UNKNOWN
}
