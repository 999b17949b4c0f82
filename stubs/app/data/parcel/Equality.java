package app.data.parcel;

/** Stands in for Guava's Objects.equal under the shrunk name; hands it to Guava. */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return com.google.common.base.Objects.equal(a, b);
    }
}
