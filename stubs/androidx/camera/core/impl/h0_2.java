// Stands in for CameraX's SessionConfig (shrunk name): its surfaces (b()) and error listeners (e).
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class h0_2 {
    public final List surfaces = new ArrayList();
    public final List e = new ArrayList();

    public List b() {
        return surfaces;
    }
}
