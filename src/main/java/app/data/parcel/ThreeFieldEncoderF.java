/*
 * Supplies one shared, stateless INSTANCE of an M4.d_2 implementation. Loading the class builds
 * ProtobufTag values with IntEncoding.DEFAULT through PropertyMaps.
 */
package app.data.parcel;

import fields.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class ThreeFieldEncoderF implements M4.d_2 {
    public static final ThreeFieldEncoderF INSTANCE = new ThreeFieldEncoderF();

    // Builds the protobuf field properties for tags 1 to 3; the results are not kept.
    static {
        PropertyMaps.unmodifiable(PropertyMaps.create(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.create(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.create(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Passes value to a_2.B, then casts target to M4.e_2; a target of another type fails with
        // ClassCastException before the final throw.
        android.support.v4.media.session.a_2.B(value);
        M4.e_2 encoderContext = (M4.e_2) target;
        // Always throws a NullPointerException.
        throw null;
    }
}
