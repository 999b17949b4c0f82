package app.data.parcel;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Declares the field tags 1 to 15 of ProtoField in its static block.
 */
public final class EventTypeRegistry implements ObjectEncoder {
    public static final EventTypeRegistry INSTANCE = new EventTypeRegistry();

    static {
        // Each tag number is part of the encoded format; changing or reusing one breaks data
        // already written.
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(6, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(7, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(8, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(9, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(10, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(11, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(12, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(13, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(14, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(15, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // The argument is passed to B before the target is cast.
        android.support.v4.media.session.a_2.B(value);
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        throw null;
    }
}
