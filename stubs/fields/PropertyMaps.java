package fields;

/** Another name of util.Strings (firebase-encoders' FieldDescriptor.Builder steps). */
public final class PropertyMaps extends util.Strings {
    private PropertyMaps() {
    }
}
