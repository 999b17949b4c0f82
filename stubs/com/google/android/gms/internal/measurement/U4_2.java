package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * Stands in for a measurement SDK flag-group accessor: Y supplies the group (Guava's Supplier);
 * a() only touches the group.
 */
public final class U4_2 {
    public static final Supplier<T4_2> Y = Suppliers.ofInstance(new W4_2());

    public static void a() {
        Y.get();
    }
}
