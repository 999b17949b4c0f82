package app.target;

import androidx.camera.core.impl.c_2;

/**
 * Stands in for CameraX's TargetConfig options: the target class and the target name.
 */
public final class TargetOptions {
    public static final c_2 CLASS_OPTION = new c_2("camerax.core.target.class");
    public static final c_2 NAME_OPTION = new c_2("camerax.core.target.name");

    private TargetOptions() {
    }
}
