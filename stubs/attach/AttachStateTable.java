// Stands in for CameraX's UseCaseAttachState: attach info per use case name.
package attach;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseAttachInfo;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AttachStateTable {
    public final Map<String, UseCaseAttachInfo> entries = new LinkedHashMap<>();

    /** Replaces a known entry's configs, keeping its attached and active flags. */
    public void update(String name, SessionConfig sessionConfig, UseCaseConfig useCaseConfig) {
        UseCaseAttachInfo old = entries.get(name);
        if (old == null) {
            return;
        }
        UseCaseAttachInfo info = new UseCaseAttachInfo(sessionConfig, useCaseConfig);
        info.attached = old.attached;
        info.active = old.active;
        entries.put(name, info);
    }
}
