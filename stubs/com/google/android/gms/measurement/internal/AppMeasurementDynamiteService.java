package com.google.android.gms.measurement.internal;

import tracking.AnalyticsRuntime;

/** Stands in for the measurement SDK's dynamite service: the runtime it serves. */
public class AppMeasurementDynamiteService {
    public final AnalyticsRuntime f;

    public AppMeasurementDynamiteService(AnalyticsRuntime runtime) {
        this.f = runtime;
    }
}
