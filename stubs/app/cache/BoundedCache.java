package app.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for androidx.collection.LruCache under the shrunk name, with its internal map open as
 * the shrunk code reads it: keeps at most maxSize entries, least recently used out first, and
 * fills a missing one from computeValue.
 */
public class BoundedCache {
    public final LinkedHashMap map = new LinkedHashMap(0, 0.75f, true);
    private final int maxSize;

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public Object computeValue(Object key) {
        return null;
    }

    public final Object get(Object key) {
        synchronized (this) {
            Object value = map.get(key);
            if (value != null) {
                return value;
            }
        }
        Object created = computeValue(key);
        return created == null ? null : put(key, created);
    }

    public final synchronized Object put(Object key, Object value) {
        map.put(key, value);
        Iterator<Map.Entry> eldest = map.entrySet().iterator();
        while (map.size() > maxSize) {
            eldest.next();
            eldest.remove();
        }
        // Unlike LruCache.put, returns the new value, not the previous one.
        return value;
    }
}
