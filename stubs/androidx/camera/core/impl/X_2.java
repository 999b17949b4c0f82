package androidx.camera.core.impl;

/**
 * Stands in for a CameraX use case config (shrunk name): built over a fixed options bundle.
 */
public final class X_2 {
    public final W_2 config;

    public X_2(W_2 config) {
        this.config = config;
    }
}
