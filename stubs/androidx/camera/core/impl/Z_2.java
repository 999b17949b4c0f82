package androidx.camera.core.impl;

import camerasession.OptionCallback;

/**
 * Stands in for a CameraX config that reads through another (shrunk name), walked by J.
 */
public interface Z_2 extends p_2 {
    void J(OptionCallback callback);
}
