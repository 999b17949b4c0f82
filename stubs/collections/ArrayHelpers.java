package collections;

import java.util.List;

/** Stands in for Kotlin's ArraysKt.asList under the shrunk name; hands it to the Kotlin stdlib. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
