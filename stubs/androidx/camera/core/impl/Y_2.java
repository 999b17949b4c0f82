package androidx.camera.core.impl;

/**
 * Stands in for CameraX's Quirk marker (shrunk name).
 */
public interface Y_2 {
}
