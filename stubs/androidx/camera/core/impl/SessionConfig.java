package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

/** Stands in for CameraX's SessionConfig: its surfaces and error listeners. */
public class SessionConfig {
    public final List surfaces = new ArrayList();
    public final List errorListeners = new ArrayList();

    public List getSurfaces() {
        return surfaces;
    }
}
