package tracking;

import android.content.Context;

import app.analytics.Logger;

import time.DefaultClock;

/** Stands in for the measurement service's upload component base: set-up counted on its controller. */
public class UploadPart {
    public final ServiceController controller;
    public boolean initialized;

    public UploadPart(ServiceController controller) {
        this.controller = controller;
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        controller.startedComponents++;
        initialized = true;
    }

    public void checkOnWorkerThread() {
        controller.scheduler().checkOnWorkerThread();
    }

    public Logger logger() {
        return controller.logger();
    }

    public DefaultClock clock() {
        return controller.clock();
    }

    public Context context() {
        return controller.runtime.context;
    }
}
