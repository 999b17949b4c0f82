package app.data.parcel;

import java.util.Set;

/** Stands in for Guava's ImmutableSet: the read-only set base with Set equality and hash. */
public abstract class BaseImmutableSet extends ImmutableCollection implements Set {

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Set)) {
            return false;
        }
        Set set = (Set) other;
        return size() == set.size() && containsAll(set);
    }

    @Override
    public int hashCode() {
        return OptionalLazy.setCaptureMode(this);
    }
}
