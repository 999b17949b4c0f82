package camerasession;

import androidx.camera.core.impl.c_2;

/**
 * Stands in for CameraX's Config.OptionMatcher as the session code names it: told each option in
 * turn, false stops the walk.
 */
public interface OptionCallback {
    boolean onOption(c_2 option);
}
