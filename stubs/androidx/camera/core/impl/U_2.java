package androidx.camera.core.impl;

import java.util.LinkedHashMap;

/**
 * Stands in for CameraX's MutableOptionsBundle (shrunk name): b() makes an empty one, e() sets an
 * option.
 */
public class U_2 extends W_2 {
    private U_2() {
        super(new LinkedHashMap<>());
    }

    public static U_2 b() {
        return new U_2();
    }

    public void e(c_2 option, Object value) {
        options.put(option, value);
    }
}
