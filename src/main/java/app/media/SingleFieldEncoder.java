package app.media;

import app.descriptors.DescriptorBuilder;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

/**
 * Encoder with one field, tag 1, default encoding. Its handleEvent always ends by throwing.
 */
public final class SingleFieldEncoder implements ValueEncoder {
    public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

    // field descriptor for tag 1
    static {
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
    }

    @Override
    public final void handleEvent(Object value, Object output) {
        android.support.v4.media.session.a_2.B(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
