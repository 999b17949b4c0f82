package creators;

import app.data.parcel.ParcelCreator;

/**
 * Another name of the barcode creator switch ParcelCreator; its callers pass kind 22 and 24.
 */
public final class ParcelableCreatorFactory extends ParcelCreator {
    public ParcelableCreatorFactory(int kind) {
        super(kind);
    }
}
