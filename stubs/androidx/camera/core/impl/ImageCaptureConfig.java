package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

/** Stands in for CameraX's ImageCaptureConfig: its options, among them the capture mode. */
public final class ImageCaptureConfig implements UseCaseConfig {
    public static final c_2 OPTION_IMAGE_CAPTURE_MODE = new c_2("camerax.core.imageCapture.captureMode");
    public final Map<c_2, Object> options = new HashMap<>();

    public boolean containsOption(c_2 option) {
        return options.containsKey(option);
    }

    public Object retrieveOption(c_2 option) {
        return options.get(option);
    }
}
