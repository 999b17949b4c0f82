package com.google.android.gms.internal.measurement;

import app.measure.EventState;

/** Stands in for measurement's rule-engine wrapper that exposes the event state to a rule. */
public final class H3_2 implements n_2 {
    public final EventState state;

    public H3_2(EventState state) {
        this.state = state;
    }

    @Override
    public Double i() {
        return Double.NaN;
    }
}
