package app.data.parcel;

/**
 * A slot holding one int value.
 */
public final class ParcelSlot {
    public int value;

    public ParcelSlot(int value) {
        this.value = value;
    }
}
