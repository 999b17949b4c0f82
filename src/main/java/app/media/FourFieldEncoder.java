package app.media;

import util.Strings;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.proto.Protobuf.IntEncoding;
import app.data.parcel.ProtobufAnnotation;
import app.data.parcel.ProtobufTag;

/**
 * Encoder with four fields, tags 1 through 4, default encoding. Its handleEvent always ends by
 * throwing, whatever the value.
 */
public final class FourFieldEncoder implements ObjectEncoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    // field descriptors for tags 1 to 4
    static {
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(1, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(2, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(3, IntEncoding.DEFAULT)));
        Strings.add(Strings.annotate(ProtobufAnnotation.class, new ProtobufTag(4, IntEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        android.support.v4.media.session.a_2.B(value);
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        throw null;
    }
}
