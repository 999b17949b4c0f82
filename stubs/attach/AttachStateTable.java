// Stands in for CameraX's UseCaseAttachState: attach info per use case name.
package attach;

import androidx.camera.core.impl.h0_2;
import androidx.camera.core.impl.n0_2;
import androidx.camera.core.impl.p0_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttachStateTable {
    public final Map<String, n0_2> entries = new LinkedHashMap<>();

    /** Replaces a known entry's configs, keeping its attached and active flags. */
    public void update(String name, h0_2 sessionConfig, p0_2 useCaseConfig) {
        n0_2 old = entries.get(name);
        if (old == null) {
            return;
        }
        n0_2 info = new n0_2(sessionConfig, useCaseConfig);
        info.c = old.c;
        info.d = old.d;
        entries.put(name, info);
    }
}
