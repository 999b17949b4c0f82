package androidx.camera.core.impl;

/**
 * Stands in for the CameraX config interface (shrunk name) whose option t a target config sets.
 */
public final class O_2 {
    public static final c_2 t = new c_2("camerax.core.option.t");

    private O_2() {
    }
}
