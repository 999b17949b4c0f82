package androidx.camera.core.impl;

import app.wrapper.TypedDelegate;

/** Stands in for CameraX's CameraCaptureCallback: a capture cancelled, completed or failed. */
public abstract class CameraCaptureCallback {
    public abstract void onCaptureCancelled();

    public abstract void onCaptureCompleted(CameraCaptureResult cameraInfo);

    public abstract void onCaptureFailed(TypedDelegate config);
}
