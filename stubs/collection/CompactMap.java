package collection;

import androidx.collection.ArrayMap;

/**
 * Stands in for androidx.collection's ArrayMap under the shrunk name; is one.
 */
public class CompactMap extends ArrayMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
