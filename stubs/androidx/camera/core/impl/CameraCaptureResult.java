package androidx.camera.core.impl;

import android.hardware.camera2.CaptureResult;

/** Stands in for CameraX's CameraCaptureResult: the members the code overrides. */
public interface CameraCaptureResult {
    TagBundle getTagBundle();

    long getTimestamp();

    CameraCaptureMetaData.AfMode getAfMode();

    CameraCaptureMetaData.AfState getAfState();

    CaptureResult getCaptureResult();

    CameraCaptureMetaData.AeState getAeState();
}
