package app.data.parcel;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import meta.FieldMeta;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Holds no fields, so the single shared INSTANCE serves every caller. Its static block runs once,
 * when the class is first initialized.
 */
public final class FourEntryRegistrar2 implements ValueEncoder {

    public static final FourEntryRegistrar2 INSTANCE = new FourEntryRegistrar2();

    // Builds descriptors for tags 1 to 4; the results are not kept.
    static {
        FieldMeta.describe(FieldMeta.property(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        FieldMeta.describe(FieldMeta.property(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        FieldMeta.describe(FieldMeta.property(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        FieldMeta.describe(FieldMeta.property(ProtobufAnnotation.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
    }

    // Encoding is not supported here: always throws a NullPointerException.
    @Override
    public final void encode(Object object, Object object2) {
        android.support.v4.media.session.a_2.B(object);
        // A non-null object2 of any other type fails here with ClassCastException.
        EncoderContext context = (EncoderContext) object2;
        throw null;
    }
}
