package androidx.camera.core.impl;

import camerasession.OptionCallback;

/**
 * Stands in for CameraX's Config (shrunk name): options read by key, and walked by J.
 */
public interface D_2 extends p_2 {
    void J(OptionCallback callback);
}
