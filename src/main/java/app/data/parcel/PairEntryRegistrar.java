package app.data.parcel;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import meta.FieldMeta;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Holds no fields, so the shared INSTANCE serves every caller. The static block runs once, when
 * the class is initialized.
 */
public final class PairEntryRegistrar implements ValueEncoder {

    public static final PairEntryRegistrar INSTANCE = new PairEntryRegistrar();

    // Builds descriptors for tags 1 and 2; the results are not kept.
    static {
        FieldMeta.describe(FieldMeta.property(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        FieldMeta.describe(FieldMeta.property(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
    }

    // Encoding is not supported here: always throws a NullPointerException.
    @Override
    public final void encode(Object object, Object object2) {
        android.support.v4.media.session.a_2.B(object);
        // A non-null object2 of another type fails here with ClassCastException.
        EncoderContext context = (EncoderContext) object2;
        throw null;
    }
}
