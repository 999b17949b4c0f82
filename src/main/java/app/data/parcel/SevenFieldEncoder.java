/*
 * Supplies one shared INSTANCE of an M4.d_2 implementation. Loading the class creates seven
 * ProtobufTag values that differ only in tag number, each with IntEncoding.DEFAULT, and passes
 * each through PropertyMaps.unmodifiable.
 */
package app.data.parcel;

import fields.PropertyMaps;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

public final class SevenFieldEncoder implements M4.d_2 {
    /**
     * The class has no instance fields, so this one object can serve every caller.
     */
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    // Builds the protobuf field properties for tags 1 to 7; the results are not kept.
    static {
        PropertyMaps.unmodifiable(PropertyMaps.create(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.create(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.create(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.create(ProtobufAnnotation.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.create(ProtobufAnnotation.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.create(ProtobufAnnotation.class, new ProtobufTag(6, IntEncoding.DEFAULT)));
        PropertyMaps.unmodifiable(PropertyMaps.create(ProtobufAnnotation.class, new ProtobufTag(7, IntEncoding.DEFAULT)));
    }

    @Override
    public final void a(Object value, Object target) {
        // Passes value to a_2.B first, then casts target to M4.e_2; a target of another type fails
        // with ClassCastException before the final throw.
        android.support.v4.media.session.a_2.B(value);
        M4.e_2 encoderContext = (M4.e_2) target;
        // Always throws a NullPointerException.
        throw null;
    }
}
