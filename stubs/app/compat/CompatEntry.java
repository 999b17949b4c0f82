package app.compat;

import androidx.camera.core.impl.Y_2;

/**
 * Stands in for a CameraX device quirk that the compat registry may hold.
 */
public class CompatEntry implements Y_2 {
}
