/*
 * An AbstractSet base whose public mode field decides which mutating calls work; subclasses
 * provide size and iterator. The no-argument constructor picks mode 2, which rejects add, addAll,
 * clear and remove. removeAll and retainAll work only in modes 0 and 1 and throw for any other
 * mode.
 */
package app.data.parcel;

import collect.SetWrapper;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class ModeGuardedSet extends AbstractSet {
    // Mode 2 makes every mutating call throw.
    public int mode;

    public ModeGuardedSet() {
        this(2);
    }

    public ModeGuardedSet(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                return super.add(element);
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public void clear() {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                super.clear();
                return;
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (this.mode) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        int i = this.mode;
        boolean changed = false;
        switch (i) {
            case 0:
                return OptionalLazy.removeAll(this, collection);
            case 1:
                // Forces a NullPointerException for a null argument before anything is removed.
                collection.getClass();
                // Unwraps first so that the Set test below sees the unwrapped collection.
                if (collection instanceof SetWrapper) {
                    collection = ((SetWrapper) collection).unwrap();
                }
                boolean isSet = collection instanceof Set;
                // Walks the argument unless it is a Set larger than this set; in that case it
                // walks this set and uses the Set's contains. Example: with 3 elements here and a
                // 10-element Set, 3 contains checks run instead of 10 removes, while a 10-element
                // List is always walked.
                if (!isSet || collection.size() <= size()) {
                    Iterator<?> it = collection.iterator();
                    while (it.hasNext()) {
                        changed |= remove(it.next());
                    }
                } else {
                    Iterator it2 = iterator();
                    while (it2.hasNext()) {
                        if (collection.contains(it2.next())) {
                            it2.remove();
                            changed = true;
                        }
                    }
                }
                return changed;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        int i = this.mode;
        switch (i) {
            case 0:
                // Same null check as removeAll, run before the inherited retainAll.
                collection.getClass();
                return super.retainAll(collection);
            case 1:
                collection.getClass();
                return super.retainAll(collection);
            default:
                throw new UnsupportedOperationException();
        }
    }
}
