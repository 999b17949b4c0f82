package creator;

import app.data.parcel.ParcelCreator;

/**
 * Another name of the barcode creator switch ParcelCreator; its callers pass kind 23.
 */
public final class IndexedCreator extends ParcelCreator {
    public IndexedCreator(int kind) {
        super(kind);
    }
}
