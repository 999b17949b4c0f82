package androidx.camera.core.impl;

/** Stands in for CameraX's CameraCaptureMetaData: the capture states the code reads. */
public final class CameraCaptureMetaData {
    private CameraCaptureMetaData() {
    }

    public enum AfMode {
        UNKNOWN
    }

    public enum AfState {
        UNKNOWN
    }

    public enum AeState {
        UNKNOWN
    }
}
