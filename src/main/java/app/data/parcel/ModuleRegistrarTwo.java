package app.data.parcel;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Declares field tags 1 to 3 of ProtoField; the numbers are part of the encoded format.
 */
public final class ModuleRegistrarTwo implements ObjectEncoder {
    public static final ModuleRegistrarTwo INSTANCE = new ModuleRegistrarTwo();

    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        android.support.v4.media.session.a_2.B(value);
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
