// Stands in for CameraX's CaptureConfig.Builder (shrunk names): f use repeating surface, c template
// type, c(options) adds implementation options, d() builds.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public final class z_2 {
    public boolean f;
    public int c;
    public final List<Object> options = new ArrayList<>();

    public void c(Object implementationOptions) {
        options.add(implementationOptions);
    }

    public z_2 d() {
        return this;
    }
}
