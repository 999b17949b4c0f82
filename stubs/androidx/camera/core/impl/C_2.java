package androidx.camera.core.impl;

/**
 * Stands in for CameraX's Config.OptionPriority (shrunk name).
 */
public enum C_2 {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
