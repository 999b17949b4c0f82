package app.data.parcel;

import collect.SetWrapper;
import com.google.common.collect.Iterators;

import java.util.Collection;
import java.util.Set;

/** Stands in for Guava's Sets.removeAllImpl and Sets.hashCodeImpl (package-private in Guava). */
public final class OptionalLazy {
    private OptionalLazy() {
    }

    public static boolean removeAll(Set set, Collection collection) {
        collection.getClass();
        if (collection instanceof SetWrapper) {
            collection = ((SetWrapper) collection).unwrap();
        }
        if (collection instanceof Set && collection.size() > set.size()) {
            return Iterators.removeAll(set.iterator(), collection);
        }
        boolean changed = false;
        for (Object element : collection) {
            changed |= set.remove(element);
        }
        return changed;
    }

    public static int setCaptureMode(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
