package app.analytics;

import tracking.TrackerBase;

/** Stands in for the measurement SDK's component base under the name the engagement part uses. */
public abstract class ComponentBase extends TrackerBase {
    public ComponentBase(AppHost host) {
        super(host);
    }

    public abstract boolean performsInitialization();
}
