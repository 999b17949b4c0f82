// Stands in for CameraX's ImageCaptureConfig (shrunk names): Y is the capture mode option,
// l(option) says whether it is set, E(option) reads it.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public final class L_2 implements p0_2 {
    public static final c_2 Y = new c_2("camerax.core.imageCapture.captureMode");
    public final Map<c_2, Object> options = new HashMap<>();

    public boolean l(c_2 option) {
        return options.containsKey(option);
    }

    public Object E(c_2 option) {
        return options.get(option);
    }
}
