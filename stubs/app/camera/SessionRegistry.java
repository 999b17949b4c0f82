package app.camera;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stands in for CameraX's capture session repository: sessions in creation order and the set of
 * closing ones, under lock.
 */
public class SessionRegistry {
    public final Object lock = new Object();
    public final ArrayList sessions = new ArrayList();
    public final Set closingSessions = new LinkedHashSet();

    public ArrayList getSessions() {
        return sessions;
    }
}
