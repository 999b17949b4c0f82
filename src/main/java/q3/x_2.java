package q3;

import app.data.parcel.ParcelCreator;

/**
 * Another name of the barcode creator switch ParcelCreator; its callers pass kind 26.
 */
public final class x_2 extends ParcelCreator {
    public x_2(int kind) {
        super(kind);
    }
}
