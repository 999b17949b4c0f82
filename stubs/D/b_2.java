package D;

/** Another name of util.Strings (firebase-encoders' FieldDescriptor.Builder steps). */
public final class b_2 extends util.Strings {
    private b_2() {
    }
}
