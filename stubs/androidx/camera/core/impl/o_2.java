package androidx.camera.core.impl;

import android.hardware.camera2.CaptureResult;

/** Stands in for CameraX's CameraCaptureResult under its shrunk name: the members the code overrides. */
public interface o_2 {
    m0_2 e();

    long g();

    k_2 i();

    n_2 j();

    CaptureResult n();

    m_2 p();
}
