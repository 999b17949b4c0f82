// Stands in for CameraX's SessionConfig (shrunk name): passed through only.
package androidx.camera.core.impl;

public class h0_2 {
}
