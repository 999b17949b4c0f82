package android.support.v4.media.session;

import android.hardware.camera2.CaptureResult;

import java.util.Set;

import androidx.camera.core.impl.C_2;
import androidx.camera.core.impl.c_2;
import androidx.camera.core.impl.p_2;

/**
 * Stands in for the shrinker's merged static helper class; B is its null guard on a value that
 * the following code would have dereferenced; a, f, g, l, m, n and o are CameraX's ReadableConfig
 * defaults, which read through the config's y(); F refuses a call that is not supported.
 */
public final class a_2 {
    private a_2() {
    }

    public static void B(Object value) {
        value.getClass();
    }

    public static boolean a(p_2 config, c_2 option) {
        return config.y().l(option);
    }

    public static C_2 f(p_2 config, c_2 option) {
        return config.y().X(option);
    }

    public static Set g(p_2 config, c_2 option) {
        return config.y().P(option);
    }

    public static Set l(p_2 config) {
        return config.y().G();
    }

    public static Object m(p_2 config, c_2 option) {
        return config.y().E(option);
    }

    public static Object n(p_2 config, c_2 option, Object valueIfMissing) {
        return config.y().Y(option, valueIfMissing);
    }

    public static Object o(p_2 config, c_2 option, C_2 priority) {
        return config.y().r(option, priority);
    }

    public static void F(Object item) {
        throw new UnsupportedOperationException("Not supported: " + item);
    }

    /** CameraX's default CameraCaptureResult.getCaptureResult(): a result with no camera2 data. */
    public static CaptureResult c() {
        return null;
    }
}
