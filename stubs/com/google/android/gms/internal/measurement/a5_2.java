package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Stands in for a measurement SDK flag-group accessor: Y supplies the group (Guava's Supplier). */
public final class a5_2 {
    public static final Supplier<Z4_2> Y = Suppliers.ofInstance(new c5_2());
}
