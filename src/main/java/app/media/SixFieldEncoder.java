package app.media;

import app.descriptors.DescriptorBuilder;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

/**
 * Encoder with six fields, tags 1 through 6, default encoding. Its handleEvent always ends by
 * throwing, whatever the value.
 */
public final class SixFieldEncoder implements ValueEncoder {
    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

    // field descriptors for tags 1 to 6
    static {
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(5, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(6, TagEncoding.DEFAULT)));
    }

    @Override
    public final void handleEvent(Object value, Object output) {
        android.support.v4.media.session.a_2.B(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
