package android.support.v4.media.session;

/** Another name of a_2's null guard. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static void check(Object value) {
        a_2.B(value);
    }
}
