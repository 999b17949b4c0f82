package androidx.camera.core.impl;

/**
 * Stands in for CameraX's SessionConfig.ErrorListener (shrunk name).
 */
public interface e0_2 {
    void a(SessionConfig sessionConfig);
}
