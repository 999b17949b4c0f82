package app.data.parcel;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import util.Strings;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Holds no fields, so the shared INSTANCE serves every caller. The static block runs once, when
 * the class is initialized.
 */
public final class DualEntryRegistrarB implements ObjectEncoder {

    public static final DualEntryRegistrarB INSTANCE = new DualEntryRegistrarB();

    // Builds descriptors for tags 1 and 2; the results are not kept.
    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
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
