package app.data.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import keys.KeyBuilder;
import org.junit.Test;

public class ImmutableCollectionsTest {

    @Test
    public void singleEntryMapAnswersFromItsOneEntry() {
        // The backing array holds the key at index 0 and the value at index 1.
        SingleEntryImmutableMap map = new SingleEntryImmutableMap(new Object[] {"k", "v"});
        assertEquals("v", map.get("k"));
        assertNull(map.get("x"));
        assertEquals(1, map.size());
        // The views are built once and then reused.
        assertSame(map.keySet(), map.keySet());
        assertSame(map.entrySet(), map.entrySet());
        assertTrue(map.equals(Collections.singletonMap("k", "v")));
        // Equality must hold in both directions against an ordinary map.
        assertTrue(new HashMap<>(Collections.singletonMap("k", "v")).equals(map));
        assertFalse(map.equals(Collections.singletonMap("k", "w")));
        // The hash follows the Map contract, so it matches any equal map.
        assertEquals(Collections.singletonMap("k", "v").hashCode(), map.hashCode());
        assertEquals("{k=v}", map.toString());
        assertThrows(UnsupportedOperationException.class, () -> map.put("a", "b"));
        // Default Map methods that would mutate are rejected as well.
        assertThrows(UnsupportedOperationException.class, () -> map.computeIfAbsent("a", key -> "b"));
    }

    @Test
    public void keySetValuesAndEntryReadThroughTheMap() {
        SingleEntryImmutableMap map = new SingleEntryImmutableMap(new Object[] {"k", "v"});
        Set keys = map.keySet();
        assertTrue(keys.contains("k"));
        assertFalse(keys.contains("v"));
        assertEquals(Arrays.asList("k"), new ArrayList<>(keys));
        List values = (List) map.values();
        assertEquals("v", values.get(0));
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> values.get(1));
        // The message reports both the bad index and the size.
        assertEquals("index (1) must be less than size (1)", e.getMessage());
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        assertEquals("k=v", entry.getKey() + "=" + entry.getValue());
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue("w"));
    }

    @Test
    public void toArraySizesTheTargetArray() {
        Set keys = new SingleEntryImmutableMap(new Object[] {"k", "v"}).keySet();
        // A null target array throws instead of being replaced.
        assertThrows(NullPointerException.class, () -> keys.toArray((Object[]) null));
        Object[] fresh = keys.toArray(new String[0]);
        assertArrayEquals(new String[] {"k"}, fresh);
        // A target that is too small is replaced by a new array of the same component type.
        assertSame(String[].class, fresh.getClass());
        String[] larger = {"x", "x", "x"};
        assertSame(larger, keys.toArray(larger));
        // A larger target is filled in place, its slot after the last element is nulled, and the
        // rest is left alone.
        assertArrayEquals(new String[] {"k", null, "x"}, larger);
        assertThrows(UnsupportedOperationException.class, () -> keys.add("a"));
    }

    @Test
    public void arrayBuilderBuildsEmptyOrBackedList() {
        // With nothing added, the shared EMPTY list is returned regardless of capacity.
        assertSame(ArrayBackedList.EMPTY, new ArrayBuilder(4).build());
        // A capacity of 1 has to grow to hold two adds.
        ArrayBuilder builder = new ArrayBuilder(1);
        builder.add("a").add("b");
        ArrayBackedList list = builder.build();
        assertTrue(builder.built);
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(list));
        Object[] copy = list.toArray(new String[0]);
        assertArrayEquals(new String[] {"a", "b"}, copy);
        assertSame(String[].class, copy.getClass());
    }

    @Test
    public void indexedSourceItemYieldsKeysEntriesOrValues() {
        ArrayBackedMap map = new ArrayBackedMap();
        map.put("a", 1);
        map.put("b", 2);
        // Mode 0 yields keys, mode 1 yields entries and mode 2 yields values, all at the same
        // index.
        assertEquals("b", new IndexedSourceItem(map, 0).elementAt(1));
        Map.Entry entry = (Map.Entry) new IndexedSourceItem(map, 1).elementAt(1);
        assertEquals("b", entry.getKey());
        assertEquals(2, entry.getValue());
        assertEquals(2, new IndexedSourceItem(map, 2).elementAt(1));
        Map<Object, Object> expected = new HashMap<>();
        expected.put("a", 1);
        expected.put("b", 2);
        assertEquals(expected, map);
    }

    private static ModeGuardedSet guarded(int mode, Object... items) {
        Set<Object> backing = new HashSet<>(Arrays.asList(items));
        return new ModeGuardedSet(mode) {
            @Override
            public Iterator iterator() {
                return backing.iterator();
            }

            @Override
            public int size() {
                return backing.size();
            }
        };
    }

    @Test
    public void modeTwoRejectsEveryMutator() {
        ModeGuardedSet set = guarded(2, "a");
        assertThrows(UnsupportedOperationException.class, () -> set.add("b"));
        assertThrows(UnsupportedOperationException.class, () -> set.remove("a"));
        assertThrows(UnsupportedOperationException.class, () -> set.removeAll(Arrays.asList("a")));
        assertThrows(UnsupportedOperationException.class, () -> set.retainAll(Arrays.asList("a")));
        assertThrows(UnsupportedOperationException.class, set::clear);
    }

    @Test
    public void modeZeroRemovesThroughTheSetHelpers() {
        ModeGuardedSet set = guarded(0, "a", "b", "c");
        // The result is true when at least one element was removed. "z" is ignored.
        assertTrue(set.removeAll(Arrays.asList("a", "z")));
        // None of the four is present, so nothing changes and the result is false.
        assertFalse(set.removeAll(new HashSet<>(Arrays.asList("x", "y", "z", "w"))));
        assertEquals(new HashSet<>(Arrays.asList("b", "c")), new HashSet<>(set));
        // A null argument to retainAll throws, whatever the mode.
        assertThrows(NullPointerException.class, () -> set.retainAll(null));
        assertTrue(set.retainAll(Arrays.asList("b")));
        assertEquals(Collections.singleton("b"), new HashSet<>(set));
    }

    @Test
    public void modeOneIteratesTheSmallerSide() {
        ModeGuardedSet set = guarded(1, "a", "b");
        // Mode 1 rejects a null argument instead of treating it as empty.
        assertThrows(NullPointerException.class, () -> set.removeAll(null));
        // The Set argument here is larger than the set, while the next call passes a List. Both
        // paths must remove the same way.
        assertTrue(set.removeAll(new HashSet<>(Arrays.asList("a", "x", "y"))));
        assertFalse(set.removeAll(Arrays.asList("x")));
        assertEquals(Collections.singleton("b"), new HashSet<>(set));
    }

    @Test
    public void countingStreamCountsInEveryMode() {
        // Every mode must count the same bytes: 1 + 3 + 3 = 7.
        for (int mode = 0; mode < 3; mode++) {
            CountingOutputStream out = new CountingOutputStream(mode);
            out.write(7);
            out.write(new byte[3]);
            out.write(new byte[4], 1, 3);
            // The rejected writes add nothing to the count.
            assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[4], 2, 3));
            // 1 + Integer.MAX_VALUE wraps to a negative int, so the range check must still reject
            // this length.
            assertThrows(IndexOutOfBoundsException.class, () -> out.write(new byte[4], 1, Integer.MAX_VALUE));
            assertEquals(7, out.byteCount);
        }
    }

    @Test
    public void itemKeysMatchOnTypeAndCount() {
        KeyType type = new KeyType();
        // Keys compare on the key type and the count together.
        ItemKey key = new ItemKey(builder(type, 3));
        assertEquals(key, new ItemKey(builder(type, 3)));
        assertEquals(key.hashCode(), new ItemKey(builder(type, 3)).hashCode());
        assertNotEquals(key, new ItemKey(builder(type, 4)));
        // A different KeyType instance with the same count is a different key.
        assertNotEquals(key, new ItemKey(builder(new KeyType(), 3)));
    }

    private static KeyBuilder builder(Object type, Object count) {
        KeyBuilder builder = new KeyBuilder();
        builder.keyType = type;
        builder.count = count;
        return builder;
    }
}
