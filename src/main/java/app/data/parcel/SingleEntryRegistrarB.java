package app.data.parcel;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import util.Strings;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Holds no fields, so INSTANCE serves every caller. The static block runs once.
 */
public final class SingleEntryRegistrarB implements ObjectEncoder {

    public static final SingleEntryRegistrarB INSTANCE = new SingleEntryRegistrarB();

    // Builds the descriptor for tag 1; the result is not kept.
    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
    }

    // Encoding is not supported here: always throws a NullPointerException.
    @Override
    public final void encode(Object object, Object object2) {
        android.support.v4.media.session.a_2.B(object);
        // A non-null object2 of another type fails here with ClassCastException.
        ObjectEncoderContext context = (ObjectEncoderContext) object2;
        throw null;
    }
}
