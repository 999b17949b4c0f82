package descriptor;

/** Another name of util.Strings (firebase-encoders' FieldDescriptor.Builder steps). */
public final class FieldDescriptors extends util.Strings {
    private FieldDescriptors() {
    }
}
