package app.data.parcel;

public final class ArrayBuilder extends BuilderBase {

    public ArrayBuilder(int i) {
        super(i);
    }

    public final ArrayBackedList build() {
        this.built = true;
        Object[] objArr = this.items;
        int i = this.size;
        ListCursor cursor = BaseImmutableList.EMPTY_CURSOR;
        // Zero items returns the shared ArrayBackedList.EMPTY instead of a new list.
        return i == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(i, objArr);
    }
}
