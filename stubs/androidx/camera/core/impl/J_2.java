package androidx.camera.core.impl;

import tracking.AnalyticsRuntime;
import tracking.TrackerBase;

/** Stands in for the measurement SDK's session component (shrunk name, misfiled): the runtime's parts. */
public class J_2 extends TrackerBase {
    public J_2(AnalyticsRuntime runtime) {
        super(runtime);
    }
}
