// Stands in for CameraX's UseCaseAttachInfo (shrunk names): configs, attached (c), active (d).
package androidx.camera.core.impl;

public final class n0_2 {
    public final h0_2 a;
    public final p0_2 b;
    public boolean c;
    public boolean d;

    public n0_2(h0_2 sessionConfig, p0_2 useCaseConfig) {
        this.a = sessionConfig;
        this.b = useCaseConfig;
    }
}
