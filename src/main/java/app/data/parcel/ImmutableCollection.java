package app.data.parcel;


import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Read-only base: every mutator throws UnsupportedOperationException. Subclasses supply size,
 * iteration and copyElements.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements Serializable, Collection<E> {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final boolean add(E t) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(java.util.Collection<? extends E> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies the elements into target from index offset. toArray calls it with 0, and only after the
     * array is large enough.
     */
    public abstract int copyElements(int offset, Object[] target);

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        throw new UnsupportedOperationException();
    }

    /**
     * Null by default. A subclass that returns an array must also override getStartIndex and
     * getEndIndex, because toArray reads that range.
     */
    public Object[] getBackingArray() {
        return null;
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(java.util.Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(java.util.Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Spliterator<E> spliterator() {
        // The NONNULL flag means subclasses must never hold null elements.
        return Spliterators.spliterator(this, Spliterator.ORDERED | Spliterator.NONNULL | Spliterator.IMMUTABLE);
    }

    @Override
    public final Stream<E> stream() {
        return super.stream();
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        // For an empty collection, the shared EMPTY_ARRAY itself is returned.
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.Collection
    public final Object[] toArray(IntFunction intFunction) {
        return super.toArray(intFunction);
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        // A null array throws NullPointerException before any copying.
        array.getClass();
        int size = size();
        int length = array.length;
        if (length < size) {
            Object[] backing = getBackingArray();
            if (backing != null) {
                // Copies the range [start, end) into a new array of the given array's runtime type, so
                // copyElements is skipped.
                return Arrays.copyOfRange(backing, getStartIndex(), getEndIndex(), array.getClass());
            }
            // Shrinking to length 0 first keeps the caller's entries out of the result. For
            // example, a String[2] passed for 5 elements gives a fresh String[5].
            array = Arrays.copyOf(length != 0 ? Arrays.copyOf(array, 0) : array, size);
        } else if (length > size) {
            // The slot after the last element is set to null. For example, size 3 in a length-5
            // array nulls index 3.
            array[size] = null;
        }
        copyElements(0, array);
        return array;
    }

    @Override
    public final void forEach(Consumer consumer) {
        super.forEach(consumer);
    }

    @Override
    public final Stream<E> parallelStream() {
        return super.parallelStream();
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        return super.removeIf(predicate);
    }
}
