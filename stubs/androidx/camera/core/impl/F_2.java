package androidx.camera.core.impl;

/**
 * Stands in for CameraX's DeferrableSurface.SurfaceClosedException (shrunk name): X is the
 * closed surface.
 */
public class F_2 extends Exception {
    public final G_2 X;

    public F_2(String message, G_2 surface) {
        super(message);
        X = surface;
    }
}
