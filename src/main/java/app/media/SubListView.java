/*
 * A read-only window over another FixedList. It covers length elements starting at offset and
 * shares the delegate's backing array instead of copying it. Each index is checked against length,
 * shifted by offset and forwarded to the delegate.
 */
package app.media;

import com.google.common.base.Preconditions;

public final class SubListView extends FixedList {
    public final FixedList delegate;
    public final transient int length;
    public final transient int offset;

    @Override
    public final Object[] getBackingArray() {
        return delegate.getBackingArray();
    }

    @Override
    public final int getEndOffset() {
        // For example, a delegate starting at 2 with offset 3 and length 4 gives a start of 5 and
        // an end of 9.
        return delegate.getStartOffset() + offset + length;
    }

    @Override
    public final int getStartOffset() {
        return delegate.getStartOffset() + offset;
    }

    /**
     * offset and length are not checked here, so they must already fit inside the delegate.
     */
    public SubListView(FixedList delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final FixedList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        // The delegate is sliced directly, so a sublist of this view does not wrap a further view.
        return this.delegate.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final Object get(int index) {
        Preconditions.checkElementIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
