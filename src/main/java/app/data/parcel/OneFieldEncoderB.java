package app.data.parcel;

import fields.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Stateless encoder used through INSTANCE. Its property is built at class initialization.
 */
public final class OneFieldEncoderB implements M4.d_2 {
    public static final OneFieldEncoderB INSTANCE = new OneFieldEncoderB();

    // Builds the protobuf field properties for tag 1; the result is not kept.
    static {
        PropertyMaps.unmodifiable(PropertyMaps.create(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object target) {
        android.support.v4.media.session.a_2.B(value);
        // A wrong target type throws ClassCastException before the final throw.
        M4.e_2 encoderContext = (M4.e_2) target;
        // Always throws a NullPointerException.
        throw null;
    }
}
