package androidx.camera.core.impl;

/** Stands in for CameraX's UseCaseConfig: passed through only. */
public interface UseCaseConfig {
}
