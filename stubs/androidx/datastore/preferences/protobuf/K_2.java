package androidx.datastore.preferences.protobuf;

/**
 * Stands in for DataStore's copy of protobuf's Internal (shrunk name): a is its null check.
 */
public final class K_2 {
    private K_2() {
    }

    public static void a(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
