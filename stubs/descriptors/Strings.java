package descriptors;

/** Another name of util.Strings (firebase-encoders' FieldDescriptor.Builder steps). */
public final class Strings extends util.Strings {
    private Strings() {
    }
}
