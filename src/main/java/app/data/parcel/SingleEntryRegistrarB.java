package app.data.parcel;

import encoding.EncoderContext;
import encoding.ValueEncoder;
import meta.FieldMeta;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Holds no fields, so INSTANCE serves every caller. The static block runs once.
 */
public final class SingleEntryRegistrarB implements ValueEncoder {

    public static final SingleEntryRegistrarB INSTANCE = new SingleEntryRegistrarB();

    // Builds the descriptor for tag 1; the result is not kept.
    static {
        FieldMeta.describe(FieldMeta.property(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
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
