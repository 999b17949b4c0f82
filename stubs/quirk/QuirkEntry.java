package quirk;

import androidx.camera.core.impl.Y_2;

/**
 * Stands in for a CameraX device quirk: A device quirk kept in the quirk registry.
 */
public class QuirkEntry implements Y_2 {
}
