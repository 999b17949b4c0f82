package androidx.camera.core.impl;

/**
 * Stands in for a CameraX holder guarded by a given lock (shrunk name).
 */
public final class d_2 {
    public final Object lock;

    public d_2(Object lock) {
        this.lock = lock;
    }
}
