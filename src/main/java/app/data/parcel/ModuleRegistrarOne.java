package app.data.parcel;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Declares field tags 1 to 7 of ProtoField; the numbers are part of the encoded format.
 */
public final class ModuleRegistrarOne implements ObjectEncoder {
    public static final ModuleRegistrarOne INSTANCE = new ModuleRegistrarOne();

    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(6, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(7, IntEncoding.DEFAULT)));
    }

    /**
     * The target is expected to be an EncoderContext; another type fails at the cast.
     */
    @Override
    public final void encode(Object value, Object target) {
        android.support.v4.media.session.a_2.B(value);
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
