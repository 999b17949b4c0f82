package com.google.android.gms.internal.measurement;

import app.resources.ResourceHolder;

import java.util.List;

/** Stands in for measurement's rule-engine callable: runs in a scope on its arguments. */
public interface o_2 {
    n_2 a(ResourceHolder scope, List<?> args);
}
