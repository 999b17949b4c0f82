package androidx.camera.core.impl;

import app.wrapper.TypedDelegate;

/**
 * Stands in for CameraX's CameraCaptureCallback (shrunk name): a cancelled, b completed with the
 * result, c failed.
 */
public abstract class i_2 {
    public abstract void a();

    public abstract void b(o_2 cameraInfo);

    public abstract void c(TypedDelegate config);
}
