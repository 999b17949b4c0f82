package app.data.parcel;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Stateless encoder used through INSTANCE. Its properties are built once, at class initialization.
 */
public final class TwoFieldEncoderB implements ObjectEncoder {
    public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();

    // Builds the protobuf field properties for tags 1 and 2; the results are not kept.
    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        android.support.v4.media.session.a_2.B(value);
        // A wrong target type fails with ClassCastException before the final throw.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        // Always throws a NullPointerException.
        throw null;
    }
}
