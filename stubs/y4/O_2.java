package y4;

import java.util.ListIterator;

/**
 * Stands in for Guava's UnmodifiableListIterator under the shrunk name: holds a Guava list iterator.
 */
public final class O_2 {
    public final ListIterator iterator;

    public O_2(ListIterator iterator) {
        this.iterator = iterator;
    }
}
