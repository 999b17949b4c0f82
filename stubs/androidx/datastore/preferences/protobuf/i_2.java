package androidx.datastore.preferences.protobuf;

/**
 * Stands in for DataStore's copy of protobuf's ByteString (shrunk name): fixed bytes.
 */
public final class i_2 {
    public final byte[] bytes;

    public i_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
