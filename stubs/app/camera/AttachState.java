package app.camera;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stands in for CameraX's use case attach state: the attached session configs.
 */
public class AttachState {
    public final Collection attached = new ArrayList();

    public Collection getAttachedConfigs() {
        return attached;
    }
}
