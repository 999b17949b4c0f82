package com.google.android.gms.internal.measurement;

/**
 * Stands in for the Play services copy of protobuf's ByteString (shrunk name): fixed bytes.
 */
public final class H2_2 {
    public final byte[] bytes;

    public H2_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
