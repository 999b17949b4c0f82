package app.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;

public class CollectionArraysTest {
    /** A collection whose reported size differs from what its iterator yields. */
    private static AbstractCollection<Object> misreported(int size, Object... items) {
        return new AbstractCollection<Object>() {
            @Override public Iterator<Object> iterator() { return Arrays.asList(items).iterator(); }
            @Override public int size() { return size; }
        };
    }

    @Test
    public void toObjectArrayTrimsAndGrowsToWhatTheIteratorYields() {
        // An empty iterator gives the shared empty array, even though size() reports 3.
        assertSame(CollectionArrays.EMPTY_ARRAY, CollectionArrays.toObjectArray(misreported(3)));
        assertArrayEquals(new Object[] {"a", "b"}, CollectionArrays.toObjectArray(misreported(5, "a", "b")));
        // The array grows past the reported size of 2 to hold all 4 items.
        assertArrayEquals(new Object[] {1, 2, 3, 4}, CollectionArrays.toObjectArray(misreported(2, 1, 2, 3, 4)));
    }

    @Test
    public void toTypedArrayFillsALargeEnoughDestinationAndMarksTheEnd() {
        String[] destination = {"x", "x", "x", "x"};
        Object[] result = CollectionArrays.toTypedArray(Arrays.asList("a", "b"), destination);
        assertSame(destination, result);
        // The slot after the last element is set to null, and the slots beyond it are left as they
        // were.
        assertArrayEquals(new Object[] {"a", "b", null, "x"}, result);

        Object[] grown = CollectionArrays.toTypedArray(misreported(1, "a", "b", "c"), new String[0]);
        assertArrayEquals(new String[] {"a", "b", "c"}, grown);
        // A grown array keeps the component type of the destination.
        assertSame(String[].class, grown.getClass());
        Object[] empty = {"x"};
        // Even with nothing to copy, index 0 is nulled to mark the end.
        CollectionArrays.toTypedArray(misreported(0), empty);
        assertNull(empty[0]);
    }
}
