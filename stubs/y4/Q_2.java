package y4;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * Stands in for Guava's ImmutableList under the shrunk name: wraps the Guava list that copyOf builds.
 */
public final class Q_2 extends AbstractList implements RandomAccess {
    public static final O_2 Y = new O_2(ImmutableList.of().listIterator());

    public final ImmutableList list;

    private Q_2(ImmutableList list) {
        this.list = list;
    }

    public static Q_2 o(Collection collection) {
        return new Q_2(ImmutableList.copyOf(collection));
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
