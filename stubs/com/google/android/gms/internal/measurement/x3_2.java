package com.google.android.gms.internal.measurement;

import app.dispatch2.CompatAdapter;

/**
 * Stands in for the Play services copy of protobuf's Schema (shrunk name): writes a message's
 * fields through a field writer and tells its encoded size.
 */
public interface x3_2 {
    void g(n3_2 message, CompatAdapter writer);

    int getSerializedSize(n3_2 message);
}
