package androidx.camera.core.impl;

import java.util.Set;

/**
 * Stands in for CameraX's ReadableConfig (shrunk name): options read by key from the config y() returns.
 */
public interface p_2 {
    D_2 y();

    Object E(c_2 option);

    C_2 X(c_2 option);

    Object Y(c_2 option, Object valueIfMissing);

    Object r(c_2 option, C_2 priority);

    boolean l(c_2 option);

    Set G();

    Set P(c_2 option);
}
