package quirk;

import androidx.camera.core.impl.Y_2;

/**
 * Stands in for a CameraX device quirk that carries a value.
 */
public class ValueQuirk implements Y_2 {
    public final Object value;

    public ValueQuirk(Object value) {
        this.value = value;
    }
}
