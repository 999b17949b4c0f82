package android.support.v4.media.session;

import android.hardware.camera2.CaptureResult;

/**
 * Stands in for the shrinker's merged static helper class; B is its null guard on a value that
 * the following code would have dereferenced.
 */
public final class a_2 {
    private a_2() {
    }

    public static void B(Object value) {
        value.getClass();
    }

    /** CameraX's default CameraCaptureResult.getCaptureResult(): a result with no camera2 data. */
    public static CaptureResult c() {
        return null;
    }
}
