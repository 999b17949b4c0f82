package app.data.parcel;

import com.google.common.base.Preconditions;

/** Stands in for Guava's Preconditions index checks under the shrunk name; hands them to Guava. */
public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkIndex(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void checkRange(int start, int end, int size) {
        Preconditions.checkPositionIndexes(start, end, size);
    }
}
