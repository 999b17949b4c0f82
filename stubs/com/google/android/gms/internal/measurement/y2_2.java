package com.google.android.gms.internal.measurement;

/**
 * Stands in for the Play services copy of protobuf's AbstractMessageLite (shrunk name): a(schema)
 * is the encoded size.
 */
public abstract class y2_2 implements n3_2 {
    public int a(x3_2 schema) {
        return schema.getSerializedSize(this);
    }
}
