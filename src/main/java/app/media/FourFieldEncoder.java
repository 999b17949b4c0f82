/*
 * Singleton value encoder for a four-field record. Its static block builds one property descriptor
 * for each of the tags 1, 2, 3 and 4, all with the default encoding. handleEvent expects the
 * output to be an EncoderContext.
 */
package app.media;

import app.descriptors.DescriptorBuilder;
import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;

public final class FourFieldEncoder implements ValueEncoder {
    /**
     * This is the single shared instance; the class keeps no state between calls.
     */
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    // field descriptors for tags 1 to 4
    static {
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(1, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(2, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(3, TagEncoding.DEFAULT)));
        DescriptorBuilder.build(DescriptorBuilder.property(FieldTag.class, new FieldTagValue(4, TagEncoding.DEFAULT)));
    }

    @Override
    public final void handleEvent(Object value, Object output) {
        // This runs before the cast, so a_2.B sees the value even if the cast below then throws
        // ClassCastException.
        android.support.v4.media.session.a_2.B(value);
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
