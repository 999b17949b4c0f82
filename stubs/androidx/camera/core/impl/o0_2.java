package androidx.camera.core.impl;

import app.options.OptionFilter;

/**
 * Stands in for CameraX's use case config builder (shrunk name): C() the mutable options, U() the
 * built config.
 */
public interface o0_2 extends p_2 {
    U_2 C();

    X_2 U();

    void J(OptionFilter callback);
}
