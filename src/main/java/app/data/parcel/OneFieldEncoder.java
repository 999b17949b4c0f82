package app.data.parcel;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Stateless encoder used through INSTANCE. Its property is built at class initialization.
 */
public final class OneFieldEncoder implements ObjectEncoder {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    // Builds the protobuf field properties for tag 1; the result is not kept.
    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        android.support.v4.media.session.a_2.B(value);
        // A wrong target type throws ClassCastException before the final throw.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        // Always throws a NullPointerException.
        throw null;
    }
}
