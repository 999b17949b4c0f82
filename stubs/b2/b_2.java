package b2;

import app.data.parcel.IndexChecks;

/** Shrunk name of Guava's Preconditions.checkElementIndex; IndexChecks does the work. */
public final class b_2 {
    private b_2() {
    }

    public static int A(int index, int size) {
        return IndexChecks.checkIndex(index, size);
    }
}
