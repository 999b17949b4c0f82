package app.data.parcel;

public final class ArrayBuilder extends BuilderBase {

    public ArrayBuilder(int i) {
        super(i);
    }

    public final ArrayBackedList build() {
        this.built = true;
        // Zero items returns the shared ArrayBackedList.EMPTY instead of a new list.
        return this.size == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(this.size, this.items);
    }
}
