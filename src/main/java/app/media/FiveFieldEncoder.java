package app.media;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.data.parcel.ProtobufAnnotation;
import app.data.parcel.ProtobufTag;

/**
 * Encoder with five fields, tags 1 through 5, default encoding. Its handleEvent always ends by
 * throwing, whatever the value.
 */
public final class FiveFieldEncoder implements ObjectEncoder {
    public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

    // field descriptors for tags 1 to 5
    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(5, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        android.support.v4.media.session.a_2.B(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
