package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Stands in for the ML Kit copy of protobuf's ByteString (shrunk name): a flat byte string;
 * f() is its size and i() tells whether it is flat.
 */
public class X_2 {
    private final byte[] bytes;

    public X_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int f() {
        return bytes.length;
    }

    public boolean i() {
        return true;
    }
}
