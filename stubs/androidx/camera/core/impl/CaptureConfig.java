package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

/** Stands in for CameraX's CaptureConfig, as far as its Builder goes. */
public final class CaptureConfig {
    private CaptureConfig() {
    }

    /** CaptureConfig.Builder: repeating surface use, template type and implementation options. */
    public static final class Builder {
        public boolean useRepeatingSurface;
        public int templateType;
        public final List<Object> options = new ArrayList<>();

        public void addImplementationOptions(Object implementationOptions) {
            options.add(implementationOptions);
        }

        public Builder build() {
            // Returns this builder, where CameraX's build() returns a new CaptureConfig.
            return this;
        }
    }
}
