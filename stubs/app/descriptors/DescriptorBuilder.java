package app.descriptors;

/** Another name of util.Strings (firebase-encoders' FieldDescriptor.Builder steps). */
public final class DescriptorBuilder extends util.Strings {
    private DescriptorBuilder() {
    }
}
