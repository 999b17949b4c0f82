package legacy;

import androidx.camera.core.impl.Y_2;

/**
 * Stands in for a CameraX quirk of legacy camera devices.
 */
public class LegacyQuirk implements Y_2 {
}
