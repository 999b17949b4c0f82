// Stands in for CameraX's UseCaseConfig (shrunk name): passed through only.
package androidx.camera.core.impl;

public interface p0_2 {
}
