package app.media;

import app.descriptors.DescriptorBuilder;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

/**
 * Third encoder with three fields, tags 1 to 3, default encoding. Its handleEvent always ends by
 * throwing.
 */
public final class ThirdThreeFieldEncoder implements ValueEncoder {
    public static final ThirdThreeFieldEncoder INSTANCE = new ThirdThreeFieldEncoder();

    // field descriptors for tags 1 to 3
    static {
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
    }

    @Override
    public final void handleEvent(Object value, Object output) {
        android.support.v4.media.session.a_2.B(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
