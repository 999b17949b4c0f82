package app.data.parcel;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Stateless encoder reached through INSTANCE. The static block runs once, when the class is first
 * initialized.
 */
public final class SevenFieldEncoder implements ObjectEncoder {
    public static final SevenFieldEncoder INSTANCE = new SevenFieldEncoder();

    // Builds the protobuf field properties for tags 1 to 7; the results are not kept.
    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(6, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(7, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        android.support.v4.media.session.a_2.B(value);
        // The cast runs after B(value) returns. A target that is not an M4.e_2 throws
        // ClassCastException here, before the final throw.
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        // Always throws a NullPointerException.
        throw null;
    }
}
