package meta;

/** Another name of util.Strings (firebase-encoders' FieldDescriptor.Builder steps). */
public final class FieldMeta extends util.Strings {
    private FieldMeta() {
    }
}
