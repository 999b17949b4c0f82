package app.options;

import androidx.camera.core.impl.c_2;

/**
 * Stands in for CameraX's Config.OptionMatcher: told each option in turn, false stops the walk.
 */
public interface OptionFilter {
    boolean onOption(c_2 option);
}
