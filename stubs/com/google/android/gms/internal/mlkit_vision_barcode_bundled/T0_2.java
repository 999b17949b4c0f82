package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

/**
 * Stands in for the ML Kit copy of protobuf's RopeByteString (shrunk name): the concatenation of
 * h0 and i0, of length Z; l0 is the minimum length by tree depth (Fibonacci) and x(depth) reads
 * it, past its end Integer.MAX_VALUE.
 */
public class T0_2 extends X_2 {
    public static final int[] l0;

    static {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        int first = 1;
        int second = 1;
        while (second > 0) {
            lengths.add(first);
            int next = first + second;
            first = second;
            second = next;
        }
        l0 = new int[lengths.size()];
        for (int i = 0; i < l0.length; i++) {
            l0[i] = lengths.get(i);
        }
    }

    public final X_2 h0;
    public final X_2 i0;
    public final int Z;

    public T0_2(X_2 left, X_2 right) {
        super(new byte[0]);
        h0 = left;
        i0 = right;
        // Keeps no tree depth, unlike protobuf's RopeByteString, which stores one.
        Z = left.f() + right.f();
    }

    public static int x(int depth) {
        return depth >= l0.length ? Integer.MAX_VALUE : l0[depth];
    }

    @Override
    public int f() {
        return Z;
    }

    @Override
    public boolean i() {
        return false;
    }
}
