package app.media;

import app.descriptors.DescriptorBuilder;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

/**
 * Encoder whose descriptor set has three fields, tags 1, 2 and 3, all with default encoding.
 */
public final class ThreeFieldEncoder implements ValueEncoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    // field descriptors for tags 1 to 3
    static {
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
    }

    /**
     * The value is passed to B before anything else; then the method always throws, so no field is
     * ever written.
     */
    @Override
    public final void handleEvent(Object value, Object output) {
        android.support.v4.media.session.a_2.B(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
