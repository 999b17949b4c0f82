package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Stands in for a measurement SDK flag-group accessor: Y supplies the group (Guava's Supplier). */
public final class C4_2 {
    public static final Supplier<B4_2> Y = Suppliers.ofInstance(new E4_2());
}
