package com.google.firebase.analytics.connector.internal;

import android.content.Context;

import app.tasks.ComponentContainer;

/**
 * Stands in for Firebase's analytics connector registrar, whose connector talks to the measurement
 * service: its factory lambda gives a marker connector holding the container's context.
 */
public final class AnalyticsConnectorRegistrar {
    public static Connector _lambda$getComponents$0(ComponentContainer container) {
        return new Connector(container.get(Context.class));
    }

    /** The analytics connector marker. */
    public static final class Connector {
        public final Context context;

        Connector(Context context) {
            this.context = context;
        }
    }
}
